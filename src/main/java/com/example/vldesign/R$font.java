/*
 * Holds int identifiers for the nunito font resources. Two of them are blank finals set once in
 * the static block.
 */
package com.example.vldesign;

public final class R$font {
    public static final int nunito_black = 2131296259;
    public static final int nunito_black_italic = 2131296260;
    public static final int nunito_bold = 2131296261;
    public static final int nunito_light = 2131296262;
    /**
     * Not a compile-time constant, unlike the four fields above.
     */
    public static final int nunito_regular;
    public static final int nunito_semibold;

    static {
        nunito_regular = 2131296263;
        nunito_semibold = 2131296264;
    }
    
    public R$font() {
        super();
    }
}
