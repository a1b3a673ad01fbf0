package com.valsalor.android.newcastle;

public final class R {
    public static final class attr {
        /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
<code>#<i>rrggbb</i></code>", or #<i>aarrggbb</i>".
         */
        public static final int backgroundColor=0x7f010000;
        /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
<code>#<i>rrggbb</i></code>", or #<i>aarrggbb</i>".
         */
        public static final int primaryTextColor=0x7f010001;
        /** <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
<code>#<i>rrggbb</i></code>", or #<i>aarrggbb</i>".
         */
        public static final int secondaryTextColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int blue=0x7f040002;
        public static final int darkorange=0x7f040006;
        public static final int lightblack=0x7f040005;
        public static final int lightgrey=0x7f040004;
        public static final int orange=0x7f040007;
        public static final int red=0x7f040003;
        public static final int white=0x7f040000;
    }
    public static final class drawable {
        public static final int bbc_logo=0x7f020000;
        public static final int blue=0x7f02000c;
        public static final int feed_bbc_text_logo=0x7f020001;
        public static final int feed_logo=0x7f020002;
        public static final int green=0x7f02000d;
        public static final int header_bg=0x7f020003;
        public static final int ic_menu_refresh=0x7f020004;
        public static final int ic_menu_share=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon_rss=0x7f020007;
        public static final int logo=0x7f020008;
        public static final int no_img=0x7f020009;
        public static final int red=0x7f02000b;
        public static final int screen_background_black=0x7f02000f;
        public static final int tab_background_gradient=0x7f02000a;
        public static final int translucent_background=0x7f020010;
        public static final int transparent_background=0x7f020011;
        public static final int yellow=0x7f02000e;
    }
    public static final class id {
        public static final int ad=0x7f08000b;
        public static final int category_list=0x7f080009;
        public static final int feed_logo=0x7f080006;
        public static final int header_layout=0x7f080005;
        public static final int headline=0x7f080001;
        public static final int headline_list=0x7f080007;
        public static final int image=0x7f080000;
        public static final int parent_layout=0x7f080004;
        public static final int popular_list=0x7f080008;
        public static final int refresh=0x7f08000c;
        public static final int share=0x7f08000d;
        public static final int summary=0x7f080002;
        public static final int timestamp=0x7f080003;
        public static final int web_view=0x7f08000a;
    }
    public static final class layout {
        public static final int feed_entry_row=0x7f030000;
        public static final int header=0x7f030001;
        public static final int headline_view=0x7f030002;
        public static final int list_item_bg=0x7f030003;
        public static final int listitem_background=0x7f030004;
        public static final int listitem_selector=0x7f030005;
        public static final int main=0x7f030006;
        public static final int row_bg=0x7f030007;
        public static final int tab_shape=0x7f030008;
        public static final int tab_shape_selected=0x7f030009;
        public static final int tab_shape_selected_background=0x7f03000a;
        public static final int web_view=0x7f03000b;
    }
    public static final class menu {
        public static final int main_menu=0x7f070000;
        public static final int web_menu=0x7f070001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int refresh=0x7f050002;
        public static final int share=0x7f050003;
    }
    public static final class style {
        public static final int TextAppearance_Theme_PlainText=0x7f060004;
        public static final int Theme=0x7f060000;
        public static final int Theme_PlainText=0x7f060001;
        public static final int Theme_Translucent=0x7f060002;
        public static final int Theme_Transparent=0x7f060003;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.admob.android.ads:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.admob.android.ads:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.admob.android.ads:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.admob.android.ads:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.admob.android.ads:secondaryTextColor}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
<code>#<i>rrggbb</i></code>", or #<i>aarrggbb</i>".
          @attr name com.admob.android.ads:backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          @attr name com.admob.android.ads:keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
<code>#<i>rrggbb</i></code>", or #<i>aarrggbb</i>".
          @attr name com.admob.android.ads:primaryTextColor
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
          @attr name com.admob.android.ads:refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
<code>#<i>rrggbb</i></code>", or #<i>aarrggbb</i>".
          @attr name com.admob.android.ads:secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
