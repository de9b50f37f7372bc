package com.dalravo.noruzlivewallpaper;

public final class R {
    public static final class array {
        public static final int livewallpaper_testpattern_names=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_black=0x7f020000;
        public static final int bg_blue=0x7f020001;
        public static final int bg_green=0x7f020002;
        public static final int bg_red=0x7f020003;
        public static final int candle001=0x7f020004;
        public static final int candle002=0x7f020005;
        public static final int candle003=0x7f020006;
        public static final int candle004=0x7f020007;
        public static final int candle005=0x7f020008;
        public static final int candle006=0x7f020009;
        public static final int candle007=0x7f02000a;
        public static final int candle008=0x7f02000b;
        public static final int candle009=0x7f02000c;
        public static final int candle010=0x7f02000d;
        public static final int candle011=0x7f02000e;
        public static final int candle012=0x7f02000f;
        public static final int candle013=0x7f020010;
        public static final int candle014=0x7f020011;
        public static final int candle015=0x7f020012;
        public static final int candle016=0x7f020013;
        public static final int candle017=0x7f020014;
        public static final int candle018=0x7f020015;
        public static final int candle019=0x7f020016;
        public static final int icon=0x7f020017;
        public static final int light001=0x7f020018;
        public static final int light002=0x7f020019;
        public static final int light003=0x7f02001a;
        public static final int light004=0x7f02001b;
        public static final int light005=0x7f02001c;
        public static final int light006=0x7f02001d;
        public static final int light007=0x7f02001e;
        public static final int light008=0x7f02001f;
        public static final int light009=0x7f020020;
        public static final int light010=0x7f020021;
        public static final int light011=0x7f020022;
        public static final int light012=0x7f020023;
        public static final int light013=0x7f020024;
        public static final int light014=0x7f020025;
        public static final int light015=0x7f020026;
        public static final int light016=0x7f020027;
        public static final int light017=0x7f020028;
        public static final int light018=0x7f020029;
        public static final int light019=0x7f02002a;
        public static final int light020=0x7f02002b;
        public static final int light021=0x7f02002c;
        public static final int mesh=0x7f02002d;
        public static final int particle=0x7f02002e;
        public static final int sal=0x7f02002f;
        public static final int text1=0x7f020030;
        public static final int text2=0x7f020031;
        public static final int text3=0x7f020032;
    }
    public static final class raw {
        public static final int bulb_obj=0x7f040000;
        public static final int fish_obj=0x7f040001;
        public static final int leaf_obj=0x7f040002;
        public static final int mesh_mtl=0x7f040003;
        public static final int mesh_obj=0x7f040004;
        public static final int mirror_obj=0x7f040005;
        public static final int sabze_obj=0x7f040006;
        public static final int tong_obj=0x7f040007;
        public static final int trans_obj=0x7f040008;
    }
    public static final class string {
        public static final int app_name=0x7f050007;
        public static final int artist=0x7f050003;
        public static final int artist_name=0x7f050004;
        public static final int livewallpaper_settings=0x7f050000;
        public static final int livewallpaper_settings_summary=0x7f050002;
        public static final int livewallpaper_settings_title=0x7f050001;
        public static final int programer_name=0x7f050006;
        public static final int programmer=0x7f050005;
        public static final int settings_title=0x7f050008;
    }
    public static final class xml {
        public static final int livewallpaper=0x7f030000;
        public static final int livewallpaper_settings=0x7f030001;
    }
}
