package com.example.ces_video;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int gif=0x7f010000;
        public static final int paused=0x7f010001;
        public static final int gifMoviewViewStyle=0x7f010002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int cesolc=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int logo_olc=0x7f020002;
        public static final int musee1=0x7f020003;
        public static final int musee2=0x7f020004;
        public static final int pa=0x7f020005;
        public static final int tag1b=0x7f020006;
        public static final int tag2=0x7f020007;
        public static final int tag3=0x7f020008;
        public static final int tag4=0x7f020009;
        public static final int tag5=0x7f02000a;
        public static final int tag6=0x7f02000b;
        public static final int tag78=0x7f02000c;
        public static final int tag789=0x7f02000d;
        public static final int tag89=0x7f02000e;
    }
    public static final class id {
        public static final int action_settings=0x7f080003;
        public static final int ces_gif=0x7f080002;
        public static final int ces_image=0x7f080000;
        public static final int ces_video=0x7f080001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int Widget_GifMoviewView=0x7f060002;
    }
    public static final class styleable {
        public static final int[] CustomTheme = {
            0x7f010002
        };
        public static final int[] GifMoviewView = {
            0x7f010000, 0x7f010001
        };
        public static final int CustomTheme_gifMoviewViewStyle = 0;
        public static final int GifMoviewView_gif = 0;
        public static final int GifMoviewView_paused = 1;
    };
}
