package com.solbeno.iconbutton;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int btCardHeight = 2130968719;
        public static int btCardWidth = 2130968720;
        public static int btIcon = 2130968721;
        public static int btIconColor = 2130968722;
        public static int btIconHeight = 2130968723;
        public static int btIconWidth = 2130968724;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099682;
        public static int primary = 2131100411;
        public static int primary_trans = 2131100421;
        public static int white = 2131100444;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 2131230936;
        public static int ic_launcher_foreground = 2131230937;
        public static int ripple = 2131231052;
    }

    public static final class id {
        private id() {
        }

        public static int iconCard = 2131362110;
        public static int iconView = 2131362111;
    }

    public static final class layout {
        private layout() {
        }

        public static int icon_button = 2131558472;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131886114;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_WalletApp = 2131952295;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] IconButton = new int[]{2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724};
        public static int IconButton_btCardHeight = 0;
        public static int IconButton_btCardWidth = 1;
        public static int IconButton_btIcon = 2;
        public static int IconButton_btIconColor = 3;
        public static int IconButton_btIconHeight = 4;
        public static int IconButton_btIconWidth = 5;
    }
}
