package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * Background color for CardView.
     */
    public static final int cardBackgroundColor = 0x7f040089;
    /**
     * Corner radius for CardView.
     */
    public static final int cardCornerRadius = 0x7f04008a;
    /**
     * Elevation for CardView.
     */
    public static final int cardElevation = 0x7f04008b;
    /**
     * Maximum Elevation for CardView.
     */
    public static final int cardMaxElevation = 0x7f04008d;
    /**
     * Add padding to prevent intersections between the Card content and rounded corners.
     */
    public static final int cardPreventCornerOverlap = 0x7f04008e;
    /**
     * Add compat padding to CardView.
     */
    public static final int cardUseCompatPadding = 0x7f04008f;
    /**
     * Default CardView style.
     */
    public static final int cardViewStyle = 0x7f040090;
    /**
     * Inner padding between the edges of the Card and children of the CardView.
     */
    public static final int contentPadding = 0x7f040107;
    /**
     * Bottom inner padding between the edges of the Card and children of the CardView.
     */
    public static final int contentPaddingBottom = 0x7f040108;
    /**
     * Left inner padding between the edges of the Card and children of the CardView.
     */
    public static final int contentPaddingLeft = 0x7f04010a;
    /**
     * Right inner padding between the edges of the Card and children of the CardView.
     */
    public static final int contentPaddingRight = 0x7f04010b;
    /**
     * Top inner padding between the edges of the Card and children of the CardView.
     */
    public static final int contentPaddingTop = 0x7f04010d;

    private attr() {}
  }

  public static final class color {
    /**
     * Dark background color for the CardView.
     */
    public static final int cardview_dark_background = 0x7f0600c2;
    /**
     * Light background color for the CardView.
     */
    public static final int cardview_light_background = 0x7f0600c3;
    /**
     * Shadow end color for the CardView.
     */
    public static final int cardview_shadow_end_color = 0x7f0600c4;
    /**
     * Shadow start color for the CardView.
     */
    public static final int cardview_shadow_start_color = 0x7f0600c5;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070055;
    /**
     * Default CardView elevation.
     */
    public static final int cardview_default_elevation = 0x7f070056;
    /**
     * Default CardView Corner radius.
     */
    public static final int cardview_default_radius = 0x7f070057;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f140011;
    public static final int CardView = 0x7f140112;
    public static final int CardView_Dark = 0x7f140113;
    public static final int CardView_Light = 0x7f140114;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView = {
      0x0101013f,
      0x01010140,
      0x7f040089,
      0x7f04008a,
      0x7f04008b,
      0x7f04008d,
      0x7f04008e,
      0x7f04008f,
      0x7f040107,
      0x7f040108,
      0x7f04010a,
      0x7f04010b,
      0x7f04010d
    };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    /**
     * Background color for CardView.
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
     * Corner radius for CardView.
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
     * Elevation for CardView.
     */
    public static final int CardView_cardElevation = 4;
    /**
     * Maximum Elevation for CardView.
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
     * Add padding to prevent intersections between the Card content and rounded corners.
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
     * Add compat padding to CardView.
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
     * Inner padding between the edges of the Card and children of the CardView.
     */
    public static final int CardView_contentPadding = 8;
    /**
     * Bottom inner padding between the edges of the Card and children of the CardView.
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
     * Left inner padding between the edges of the Card and children of the CardView.
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
     * Right inner padding between the edges of the Card and children of the CardView.
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
     * Top inner padding between the edges of the Card and children of the CardView.
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
