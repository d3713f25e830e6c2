package com.solbeno.walletapp;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099682;
        public static int black_primary = 2131099683;
        public static int blat = 2131099684;
        public static int button_icon_text_tint = 2131099695;
        public static int button_tint = 2131099698;
        public static int google_color = 2131099777;
        public static int gray = 2131099778;
        public static int green = 2131099779;
        public static int half_plat = 2131099780;
        public static int plat = 2131100409;
        public static int primary = 2131100411;
        public static int primary_o = 2131100416;
        public static int primary_trans_25 = 2131100422;
        public static int primary_trans_75 = 2131100423;
        public static int secondary = 2131100427;
        public static int tab_icon_tint = 2131100438;
        public static int third = 2131100439;
        public static int w1 = 2131100442;
        public static int w2 = 2131100443;
        public static int white = 2131100444;
        public static int white_contrast = 2131100445;
        public static int white_primary = 2131100446;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int alert_dialog_background = 2131230842;
        public static int app_icon = 2131230843;
        public static int app_stroke = 2131230844;
        public static int box_bg = 2131230848;
        public static int bus_card_bg = 2131230858;
        public static int card_bg = 2131230859;
        public static int card_bg1 = 2131230860;
        public static int card_bg2 = 2131230861;
        public static int card_bg3 = 2131230862;
        public static int cards_vector = 2131230863;
        public static int discount_img = 2131230912;
        public static int ic_add_24 = 2131230917;
        public static int ic_alternate_email_16 = 2131230918;
        public static int ic_alternate_email_24 = 2131230919;
        public static int ic_amex_fa_24 = 2131230920;
        public static int ic_arrow_back_24 = 2131230921;
        public static int ic_card_fa_24 = 2131230924;
        public static int ic_card_travel_24 = 2131230925;
        public static int ic_close_24 = 2131230928;
        public static int ic_delete_left_fa_24 = 2131230929;
        public static int ic_discover_fa_24 = 2131230930;
        public static int ic_fingerprint_fa_24 = 2131230931;
        public static int ic_flight_24 = 2131230932;
        public static int ic_gem_fa_16 = 2131230933;
        public static int ic_gem_fa_24 = 2131230934;
        public static int ic_launcher_background = 2131230936;
        public static int ic_location_city_16 = 2131230938;
        public static int ic_lock_24 = 2131230939;
        public static int ic_mastercard_fa_24 = 2131230943;
        public static int ic_phone_16 = 2131230952;
        public static int ic_refresh_24 = 2131230953;
        public static int ic_swap_24 = 2131230955;
        public static int ic_ticket_fa_24 = 2131230956;
        public static int ic_visa_fa_24 = 2131230957;
        public static int ic_wp_24 = 2131230958;
        public static int ripple = 2131231052;
        public static int ti = 2131231057;
        public static int ticket_bg_1 = 2131231058;
        public static int ticket_stroke1 = 2131231059;
        public static int tickets_vector = 2131231060;
        public static int tickets_vector_2 = 2131231061;
        public static int vueling = 2131231065;
    }

    public static final class font {
        private font() {
        }

        public static int font_regular = 2131296256;
        public static int font_semi = 2131296257;
        public static int pbold = 2131296258;
        public static int plight = 2131296259;
        public static int pmedium = 2131296260;
        public static int pregular = 2131296261;
        public static int psemibold = 2131296262;
        public static int pthin = 2131296263;
    }

    public static final class id {
        private id() {
        }

        public static int addBCardSBT = 2131361864;
        public static int addBT = 2131361865;
        public static int addCBT = 2131361866;
        public static int addCardBT = 2131361867;
        public static int addCardSBT = 2131361868;
        public static int addTBT = 2131361869;
        public static int addTicketBT = 2131361870;
        public static int addTicketSBT = 2131361871;
        public static int address = 2131361872;
        public static int addressLay = 2131361873;
        public static int animationView = 2131361884;
        public static int appIcon = 2131361887;
        public static int appInfo = 2131361888;
        public static int appName = 2131361889;
        public static int appTerms = 2131361890;
        public static int appbar = 2131361891;
        public static int askBG = 2131361894;
        public static int askContain = 2131361895;
        public static int askNegative = 2131361896;
        public static int askOther = 2131361897;
        public static int askPositive = 2131361898;
        public static int askTitle = 2131361899;
        public static int backBT = 2131361906;
        public static int bottomCutter = 2131361914;
        public static int bottomInfoView = 2131361915;
        public static int businessCardImage = 2131361932;
        public static int buyBT = 2131361935;
        public static int cBG = 2131361936;
        public static int cCard = 2131361937;
        public static int cCard1 = 2131361938;
        public static int cCardSystem = 2131361939;
        public static int cDate = 2131361940;
        public static int cNumber = 2131361941;
        public static int cOwner = 2131361942;
        public static int cardLay = 2131361947;
        public static int cardsCard = 2131361948;
        public static int cardsStack = 2131361949;
        public static int checkModel = 2131361959;
        public static int closeBT = 2131361968;
        public static int closeCounter = 2131361969;
        public static int closeHolder = 2131361970;
        public static int company = 2131361983;
        public static int companyLay = 2131361984;
        public static int createBT = 2131361998;
        public static int cutter = 2131362003;
        public static int cvv = 2131362004;
        public static int cvvLay = 2131362005;
        public static int date = 2131362007;
        public static int dateHolder = 2131362008;
        public static int dateLay = 2131362009;
        public static int departs = 2131362016;
        public static int departsLay = 2131362017;
        public static int discount = 2131362032;
        public static int dtOverlay = 2131362044;
        public static int flCode = 2131362077;
        public static int flCodeLay = 2131362078;
        public static int fromBT = 2131362084;
        public static int fromBTText = 2131362085;
        public static int fromLay = 2131362086;
        public static int fromTxt = 2131362087;
        public static int gate = 2131362090;
        public static int gateLay = 2131362091;
        public static int h = 2131362101;
        public static int iconView = 2131362111;
        public static int infoTxt = 2131362123;
        public static int k0 = 2131362131;
        public static int k1 = 2131362132;
        public static int k2 = 2131362133;
        public static int k3 = 2131362134;
        public static int k4 = 2131362135;
        public static int k5 = 2131362136;
        public static int k6 = 2131362137;
        public static int k7 = 2131362138;
        public static int k8 = 2131362139;
        public static int k9 = 2131362140;
        public static int kb = 2131362141;
        public static int ke = 2131362142;
        public static int kf = 2131362143;
        public static int logoAddress = 2131362158;
        public static int logoMail = 2131362159;
        public static int logoOther = 2131362160;
        public static int logoSubtitle = 2131362161;
        public static int logoTitle = 2131362162;
        public static int mail = 2131362166;
        public static int mailLay = 2131362167;
        public static int mainView = 2131362168;
        public static int mapView = 2131362169;
        public static int middleInfoView = 2131362199;
        public static int name = 2131362232;
        public static int nameLay = 2131362233;
        public static int nextBT = 2131362245;
        public static int number = 2131362254;
        public static int numberLay = 2131362255;
        public static int pass1 = 2131362270;
        public static int pass2 = 2131362271;
        public static int pass3 = 2131362272;
        public static int pass4 = 2131362273;
        public static int paywallView = 2131362277;
        public static int phone = 2131362280;
        public static int phoneLay = 2131362281;
        public static int premiumBT = 2131362288;
        public static int priceText = 2131362290;
        public static int progressBG = 2131362291;
        public static int qrHolder = 2131362297;
        public static int rewindBT = 2131362305;
        public static int scrollParent = 2131362322;
        public static int seat = 2131362349;
        public static int seatLay = 2131362350;
        public static int swapBT = 2131362398;
        public static int tCode = 2131362400;
        public static int tDate = 2131362401;
        public static int tDeparts = 2131362402;
        public static int tFrom = 2131362403;
        public static int tFromExt = 2131362404;
        public static int tGate = 2131362405;
        public static int tQR = 2131362406;
        public static int tRewindBT = 2131362407;
        public static int tSeat = 2131362408;
        public static int tTo = 2131362409;
        public static int tToExt = 2131362410;
        public static int ticketCard = 2131362441;
        public static int ticketInfo = 2131362442;
        public static int ticketsStack = 2131362443;
        public static int title = 2131362445;
        public static int toBT = 2131362448;
        public static int toBTText = 2131362449;
        public static int toLay = 2131362450;
        public static int toTxt = 2131362451;
        public static int topIMG = 2131362454;
        public static int topInfoView = 2131362455;
        public static int trialText = 2131362466;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_add_bussiness_card = 2131558428;
        public static int activity_add_card = 2131558429;
        public static int activity_add_ticket = 2131558430;
        public static int activity_launcher = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_pass = 2131558433;
        public static int activity_pass_creator = 2131558434;
        public static int activity_paywall = 2131558435;
        public static int activity_purchase_view = 2131558436;
        public static int activity_viewer = 2131558437;
        public static int add_selector_layout = 2131558438;
        public static int ask_view = 2131558440;
        public static int business_card_item = 2131558444;
        public static int business_card_item_1 = 2131558445;
        public static int card_item = 2131558446;
        public static int destination_overlay = 2131558468;
        public static int full_ask_view = 2131558471;
        public static int keyboard = 2131558474;
        public static int progress_view = 2131558564;
        public static int ticket_item = 2131558572;
        public static int ticket_item_1 = 2131558573;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {
        }

        public static int accept_privacy_policy = 2131886109;
        public static int add_card = 2131886110;
        public static int add_ticket = 2131886111;
        public static int address = 2131886112;
        public static int app_name = 2131886114;
        public static int ask_later = 2131886116;
        public static int biometric_security = 2131886120;
        public static int buy_now = 2131886127;
        public static int cancel = 2131886138;
        public static int cannot_empty = 2131886139;
        public static int card_info = 2131886140;
        public static int card_number = 2131886141;
        public static int company_name = 2131886187;
        public static int create = 2131886192;
        public static int create_business_card = 2131886193;
        public static int create_passcode = 2131886194;
        public static int cvv = 2131886195;
        public static int date = 2131886197;
        public static int default_web_client_id = 2131886199;
        public static int departs = 2131886200;
        public static int dont_ask_again = 2131886201;
        public static int enter_passcode = 2131886202;
        public static int error = 2131886203;
        public static int example_card_date = 2131886206;
        public static int example_card_number = 2131886207;
        public static int example_card_owner = 2131886208;
        public static int example_date = 2131886209;
        public static int example_destination = 2131886210;
        public static int example_flight_code = 2131886211;
        public static int example_time = 2131886212;
        public static int expire_date = 2131886214;
        public static int facebook_app_id = 2131886218;
        public static int facebook_client_token = 2131886219;
        public static int flight_code = 2131886233;
        public static int from = 2131886245;
        public static int gate_closes = 2131886246;
        public static int gcm_defaultSenderId = 2131886247;
        public static int google_api_key = 2131886251;
        public static int google_app_id = 2131886252;
        public static int google_crash_reporting_api_key = 2131886253;
        public static int google_storage_bucket = 2131886254;
        public static int holder_name = 2131886257;
        public static int icon = 2131886258;
        public static int image = 2131886260;
        public static int interstitial_id = 2131886261;
        public static int interstitial_test_id = 2131886262;
        public static int later = 2131886264;
        public static int location_not_found = 2131886265;
        public static int log_in_using_your_biometric = 2131886266;
        public static int mail = 2131886282;
        public static int next = 2131886377;
        public static int no = 2131886378;
        public static int no_thanks = 2131886379;
        public static int onboard_text = 2131886392;
        public static int phone_number = 2131886398;
        public static int project_id = 2131886400;
        public static int rate = 2131886402;
        public static int review_info = 2131886403;
        public static int review_info_1 = 2131886404;
        public static int save_as_image = 2131886414;
        public static int save_business_card = 2131886415;
        public static int save_business_card_1 = 2131886416;
        public static int seat = 2131886421;
        public static int select_destination = 2131886422;
        public static int share_with_whatsapp = 2131886427;
        public static int ticket_info = 2131886434;
        public static int to = 2131886435;
        public static int use_account_password = 2131886438;
        public static int we_need_perm = 2131886442;
        public static int wrong_password = 2131886443;
        public static int yes = 2131886444;
        public static int your_name = 2131886445;
    }

    public static final class style {
        private style() {
        }

        public static int AppBarLayout = 2131951626;
        public static int App_Custom_Indicator = 2131951625;
        public static int Base_Theme_WalletApp = 2131951732;
        public static int MyButton = 2131951938;
        public static int MyCardView = 2131951939;
        public static int ShapeAppearanceOverlay_App = 2131952044;
        public static int ShapeAppearance_App_SmallComponent = 2131952003;
        public static int TextAppNav = 2131952064;
        public static int TextAppNavActive = 2131952065;
        public static int ThemeOverlay_App_BottomNavigationView = 2131952296;
        public static int ThemeOverlay_App_BottomSheetDialog = 2131952297;
        public static int ThemeOverlay_App_TextInputLayout = 2131952298;
        public static int ThemeOverlay_App_TextInputLayout_ExposedDropDownMenu = 2131952299;
        public static int Theme_WalletApp = 2131952295;
        public static int TitleTextAppearance = 2131952411;
        public static int Widget_App_BottomNavigationView = 2131952412;
        public static int Widget_App_TextInputLayout = 2131952413;
        public static int Widget_App_TextInputLayout_ExposedDropDownMenu = 2131952414;
        public static int Widget_Demo_BottomSheet = 2131952490;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int remote_config_defaults = 2132082693;
    }
}
