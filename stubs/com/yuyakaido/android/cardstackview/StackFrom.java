// Stand-in for the CardStackView library's stacking side, which no registry here serves. The stack
// grows from that side: with Top each card under the top one is shifted further down, with Bottom
// further up, with None not at all.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
