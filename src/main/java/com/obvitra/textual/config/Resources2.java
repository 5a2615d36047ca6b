/*
 * Holds integer identifiers for color and string resources as public static final int constants,
 * grouped into two nested holder classes, Colors and Strings, with no methods, fields of state or
 * behavior. Each field is a constant variable, so the Java compiler copies its value into every
 * class that reads it. Changing a number here therefore reaches other classes only after they are
 * recompiled, and the constants can serve as switch case labels. Nothing in the class checks that
 * related values stay ordered or evenly spaced; any such pattern is only a property of the numbers
 * written here.
 */
package com.obvitra.textual.config;

/**
 * Custom extension to the Strings and Colors resources of Android. More resources could be added
 * as needed.
 *
 */
public final class Resources2 {

    /**
     * Color identifiers: the per-design entries come first, then a larger general block separated
     * by blank lines. As a static nested class it is read without any Resources2 instance, as in
     * Resources2.Colors.galaxy. Each field is only an int. Nothing here turns it into an actual
     * color, so a caller must pass it to its own resource lookup.
     */
    public static final class Colors {

        //Designs Highlights
        public static final int sunset_glow = 2131427460;
        /**
         * The sunset design has a plain glow entry plus separate date and time entries.
         * Numerically sunset_glow sits between them: date is 2131427459, glow 2131427460 and time
         * 2131427461. The declaration order here therefore does not follow value order.
         */
        public static final int sunset_date = 2131427459;
        public static final int sunset_time = 2131427461;
        /**
         * Some designs, such as galaxy and night_sky, have a single constant with no _date or
         * _time split. Code that picks colors per design has to handle both shapes of entry rather
         * than assume every design has a date and a time constant.
         */
        public static final int galaxy = 2131427392;
        public static final int night_sky = 2131427421;
        /**
         * The space design has only two _glow entries and no plain date or time color. A lookup
         * that expects a non-glow entry for every design would find nothing to use here.
         */
        public static final int space_date_glow = 2131427451;
        public static final int space_time_glow = 2131427452;
        public static final int modern_date = 2131427417;
        public static final int modern_time = 2131427418;
        public static final int relax_date = 2131427440;
        public static final int relax_time = 2131427441;
        public static final int smooth = 2131427449;
        public static final int smooth_glow = 2131427450;
        /**
         * The bib1 values run date 2131427345, date_glow 2131427346, time 2131427347 and time_glow
         * 2131427348, so the declared order (date, time, date_glow, time_glow) differs from
         * numeric order. Reordering these lines changes nothing, but deriving one bib1 value from
         * another by offset would have to follow the numeric order.
         */
        public static final int bib1_date = 2131427345;
        public static final int bib1_time = 2131427347;
        public static final int bib1_date_glow = 2131427346;
        public static final int bib1_time_glow = 2131427348;
        /**
         * bib2 has one base entry followed by two glows with consecutive values (2131427349,
         * 2131427350, 2131427351). The same base-plus-two-glows shape recurs for bib3 and
         * precious.
         */
        public static final int bib2 = 2131427349;
        public static final int bib2_date_glow = 2131427350;
        public static final int bib2_time_glow = 2131427351;
        public static final int bib3 = 2131427352;
        public static final int bib3_date_glow = 2131427353;
        public static final int bib3_time_glow = 2131427354;
        public static final int club_night_date = 2131427373;
        public static final int club_night_time = 2131427374;
        /**
         * abricot, honey, club_night, spring_time, nightlife and nebulae each have only a date and
         * time pair, with no glow entries.
         */
        public static final int abricot_date = 2131427333;
        public static final int abricot_time = 2131427334;
        public static final int honey_date = 2131427397;
        public static final int honey_time = 2131427398;
        public static final int summer_night_date = 2131427455;
        public static final int summer_night_date_glow = 2131427456;
        public static final int summer_night_time = 2131427457;
        public static final int summer_night_time_glow = 2131427458;
        /**
         * Unlike bib1, the bib45 group is declared in numeric order: date 2131427355, date_glow
         * 2131427356, time 2131427357, time_glow 2131427358.
         */
        public static final int bib45_date = 2131427355;
        public static final int bib45_date_glow = 2131427356;
        public static final int bib45_time = 2131427357;
        public static final int bib45_time_glow = 2131427358;
        /**
         * luxueux follows the bib1 layout. Its values run date, date_glow, time, time_glow
         * (2131427401 to 2131427404), while the lines list both plain entries before the glows.
         */
        public static final int luxueux_date = 2131427401;
        public static final int luxueux_time = 2131427403;
        public static final int luxueux_date_glow = 2131427402;
        public static final int luxueux_time_glow = 2131427404;
        public static final int bib6_date = 2131427359;
        public static final int bib6_time = 2131427361;
        public static final int bib6_date_glow = 2131427360;
        public static final int bib6_time_glow = 2131427362;
        public static final int precious = 2131427426;
        public static final int precious_date_glow = 2131427427;
        public static final int precious_time_glow = 2131427428;
        /**
         * berry has one glow constant between its date and time entries (2131427342, 2131427343,
         * 2131427344). A caller wanting separate date and time glows for this design has only the
         * one value to use.
         */
        public static final int berry_date = 2131427342;
        public static final int berry_time = 2131427344;
        public static final int berry_glow = 2131427343;
        public static final int spring_time_date = 2131427453;
        public static final int spring_time_time = 2131427454;
        public static final int nightlife_date = 2131427422;
        public static final int nightlife_time = 2131427423;
        public static final int nebulae_date = 2131427419;
        public static final int nebulae_time = 2131427420;




        /**
         * General-purpose colors not tied to a design start here. Their values are not contiguous
         * with the design block. Several lie below the lowest design value, for example
         * abc_input_method_navigation_guard at 2131427329, and others above the highest, such as
         * this entry at 2131427472.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131427472;
        public static final int abc_background_cache_hint_selector_material_light = 2131427473;
        public static final int abc_btn_colored_borderless_text_material = 2131427474;
        public static final int abc_btn_colored_text_material = 2131427475;
        public static final int abc_color_highlight_material = 2131427476;
        public static final int abc_hint_foreground_material_dark = 2131427477;
        public static final int abc_hint_foreground_material_light = 2131427478;
        public static final int abc_input_method_navigation_guard = 2131427329;
        public static final int abc_primary_text_disable_only_material_dark = 2131427479;
        public static final int abc_primary_text_disable_only_material_light = 2131427480;
        public static final int abc_primary_text_material_dark = 2131427481;
        public static final int abc_primary_text_material_light = 2131427482;
        public static final int abc_search_url_text = 2131427483;
        public static final int abc_search_url_text_normal = 2131427330;
        public static final int abc_search_url_text_pressed = 2131427331;
        public static final int abc_search_url_text_selected = 2131427332;
        public static final int abc_secondary_text_material_dark = 2131427484;
        public static final int abc_secondary_text_material_light = 2131427485;
        public static final int abc_tint_btn_checkable = 2131427486;
        public static final int abc_tint_default = 2131427487;
        public static final int abc_tint_edittext = 2131427488;
        public static final int abc_tint_seek_thumb = 2131427489;
        public static final int abc_tint_spinner = 2131427490;
        public static final int abc_tint_switch_thumb = 2131427491;
        public static final int abc_tint_switch_track = 2131427492;

        /**
         * Most entries from here down come as _dark and _light pairs declared next to each other.
         * Each member of a pair is an independent constant, so changing one theme variant means
         * editing only that one line.
         */
        public static final int accent_material_dark = 2131427335;
        public static final int accent_material_light = 2131427336;

        public static final int background_floating_material_dark = 2131427338;
        public static final int background_floating_material_light = 2131427339;
        public static final int background_material_dark = 2131427340;
        public static final int background_material_light = 2131427341;


        public static final int bright_foreground_disabled_material_dark = 2131427363;
        public static final int bright_foreground_disabled_material_light = 2131427364;
        public static final int bright_foreground_inverse_material_dark = 2131427365;
        public static final int bright_foreground_inverse_material_light = 2131427366;
        public static final int bright_foreground_material_dark = 2131427367;
        public static final int bright_foreground_material_light = 2131427368;

        public static final int button_material_dark = 2131427371;
        public static final int button_material_light = 2131427372;

        public static final int dim_foreground_disabled_material_dark = 2131427386;
        public static final int dim_foreground_disabled_material_light = 2131427387;
        public static final int dim_foreground_material_dark = 2131427388;
        public static final int dim_foreground_material_light = 2131427389;
        public static final int foreground_material_dark = 2131427390;
        public static final int foreground_material_light = 2131427391;

        /**
         * gradient_bottom and gradient_top are separate constants with adjacent values, 2131427393
         * and 2131427394.
         */
        public static final int gradient_bottom = 2131427393;
        public static final int gradient_top = 2131427394;
        public static final int highlighted_text_material_dark = 2131427395;
        public static final int highlighted_text_material_light = 2131427396;

        public static final int material_blue_grey_800 = 2131427405;
        public static final int material_blue_grey_900 = 2131427406;
        public static final int material_blue_grey_950 = 2131427407;
        public static final int material_deep_teal_200 = 2131427408;
        public static final int material_deep_teal_500 = 2131427409;
        public static final int material_grey_100 = 2131427410;
        public static final int material_grey_300 = 2131427411;
        public static final int material_grey_50 = 2131427412;
        public static final int material_grey_600 = 2131427413;
        public static final int material_grey_800 = 2131427414;
        public static final int material_grey_850 = 2131427415;
        public static final int material_grey_900 = 2131427416;

        /**
         * notification_action_color_filter, at 2131427328, is the smallest value in Colors, even
         * though it is declared far down the list.
         */
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427424;

        public static final int notification_material_background_media_default_color = 2131427425;

        public static final int primary_dark_material_dark = 2131427431;
        public static final int primary_dark_material_light = 2131427432;
        public static final int primary_material_dark = 2131427433;
        public static final int primary_material_light = 2131427434;
        public static final int primary_text_default_material_dark = 2131427435;
        public static final int primary_text_default_material_light = 2131427436;
        public static final int primary_text_disabled_material_dark = 2131427437;
        public static final int primary_text_disabled_material_light = 2131427438;

        public static final int ripple_material_dark = 2131427442;
        public static final int ripple_material_light = 2131427443;

        public static final int secondary_text_default_material_dark = 2131427445;
        public static final int secondary_text_default_material_light = 2131427446;
        public static final int secondary_text_disabled_material_dark = 2131427447;
        public static final int secondary_text_disabled_material_light = 2131427448;

        public static final int switch_thumb_disabled_material_dark = 2131427466;
        public static final int switch_thumb_disabled_material_light = 2131427467;
        /**
         * The switch_thumb entries are not numerically adjacent. The plain material pair is
         * 2131427495 and 2131427496, while the disabled and normal pairs fall between 2131427466
         * and 2131427469.
         */
        public static final int switch_thumb_material_dark = 2131427495;
        public static final int switch_thumb_material_light = 2131427496;
        public static final int switch_thumb_normal_material_dark = 2131427468;
        public static final int switch_thumb_normal_material_light = 2131427469;

        /**
         * white and white_ambient are adjacent constants (2131427470 and 2131427471) and the only
         * entries after the switch_thumb group.
         */
        public static final int white = 2131427470;

        public static final int white_ambient = 2131427471;
    }


    /**
     * String identifiers, laid out like Colors: app-specific groups, general entries, then tables
     * for hours, minutes, day ordinals and month names. Each constant is a number that must be
     * resolved to text through a resource lookup before display.
     */
    public static final class Strings {

        //Android strings
        public static final int app_name = 2131165376;
        /**
         * date_format holds the identifier of a string, not a format pattern. The pattern text
         * must be fetched first, and only that text can be handed to a date formatter.
         */
        public static final int date_format = 2131165227;
        public static final int timekeeping = 2131165363;

        /**
         * Titles for four settings. Their on/off labels and descriptions are declared further
         * down, after the minute entries, under settings_fuzziness_* and settings_random_*.
         */
        public static final int settings_design = 2131165350;
        public static final int settings_fuzzy_time = 2131165355;
        public static final int settings_language = 2131165356;
        public static final int settings_random_design = 2131165357;


        /**
         * The abc_ string entries use values from 2131165184 upward. These are the lowest in
         * Strings, so they form a separate range from the app-specific entries declared above
         * them.
         */
        public static final int abc_action_bar_home_description = 2131165184;
        public static final int abc_action_bar_home_description_format = 2131165185;
        public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
        public static final int abc_action_bar_up_description = 2131165187;
        public static final int abc_action_menu_overflow_description = 2131165188;
        public static final int abc_action_mode_done = 2131165189;
        public static final int abc_activity_chooser_view_see_all = 2131165190;
        public static final int abc_activitychooserview_choose_application = 2131165191;
        public static final int abc_capital_off = 2131165192;
        public static final int abc_capital_on = 2131165193;

        /**
         * The font family entries occupy 2131165364 to 2131165375. That range sits well above the
         * other abc_ strings, so grouping by name here does not match grouping by value.
         */
        public static final int abc_font_family_body_1_material = 2131165364;
        public static final int abc_font_family_body_2_material = 2131165365;
        public static final int abc_font_family_button_material = 2131165366;
        public static final int abc_font_family_caption_material = 2131165367;
        public static final int abc_font_family_display_1_material = 2131165368;
        public static final int abc_font_family_display_2_material = 2131165369;
        public static final int abc_font_family_display_3_material = 2131165370;
        public static final int abc_font_family_display_4_material = 2131165371;
        public static final int abc_font_family_headline_material = 2131165372;
        public static final int abc_font_family_menu_material = 2131165373;
        public static final int abc_font_family_subhead_material = 2131165374;
        public static final int abc_font_family_title_material = 2131165375;

        public static final int abc_search_hint = 2131165194;
        public static final int abc_searchview_description_clear = 2131165195;
        public static final int abc_searchview_description_query = 2131165196;
        public static final int abc_searchview_description_search = 2131165197;
        public static final int abc_searchview_description_submit = 2131165198;
        public static final int abc_searchview_description_voice = 2131165199;
        public static final int abc_shareactionprovider_share_with = 2131165200;
        public static final int abc_shareactionprovider_share_with_application = 2131165201;
        public static final int abc_toolbar_collapse_description = 2131165202;

        public static final int search_menu_title = 2131165220;
        public static final int status_bar_notification_info_overflow = 2131165221;

        /**
         * The six bib names have consecutive values, 2131165377 to 2131165382. clock_12h and
         * clock_24h follow at 2131165383 and 2131165384, but their _description entries sit much
         * lower, at 2131165225 and 2131165226.
         */
        public static final int bib1_name = 2131165377;
        public static final int bib2_name = 2131165378;
        public static final int bib3_name = 2131165379;
        public static final int bib4_name = 2131165380;
        public static final int bib5_name = 2131165381;
        public static final int bib6_name = 2131165382;
        public static final int clock_12h = 2131165383;
        public static final int clock_24h = 2131165384;
        public static final int clock_12h_description = 2131165225;
        public static final int clock_24h_description = 2131165226;

        /**
         * Design names are declared alphabetically, with consecutive values 2131165385 to
         * 2131165402 in that same order. designs_delicious_name, designs_fresh_name and
         * designs_natural_name have no same-named entry in Colors.
         */
        public static final int designs_abricot_name = 2131165385;
        public static final int designs_club_night_name = 2131165386;
        public static final int designs_delicious_name = 2131165387;
        public static final int designs_fresh_name = 2131165388;
        public static final int designs_galaxy_name = 2131165389;
        public static final int designs_honey_name = 2131165390;
        public static final int designs_luxueux_name = 2131165391;
        public static final int designs_modern_name = 2131165392;
        public static final int designs_natural_name = 2131165393;
        public static final int designs_nebulae_name = 2131165394;
        public static final int designs_night_sky_name = 2131165395;
        public static final int designs_nightlife_name = 2131165396;
        public static final int designs_precious_name = 2131165397;
        public static final int designs_relax_name = 2131165398;
        public static final int designs_smooth_name = 2131165399;
        public static final int designs_spring_time_name = 2131165400;
        public static final int designs_summer_night_name = 2131165401;
        public static final int designs_sunset_name = 2131165402;


        /**
         * Each hour has three constants: the plain entry, _next and _past. Their values rise by
         * one in the order plain, _next, _past, for example h01 2131165234, h01_next 2131165235
         * and h01_past 2131165236. Successive hours step by three, so h05 is h01 + 12 =
         * 2131165246. The lines list _past before _next, the reverse of numeric order.
         */
        public static final int h01 = 2131165234;
        public static final int h01_past = 2131165236;
        /**
         * Lines in this block declare up to three unrelated constants side by side: an hour entry,
         * an m entry and a month_ ordinal. They share a line only for layout. The hour triples
         * stop after h12n, the m entries run on to m59 and the month_ entries to
         * month_thirty_first.
         */
        public static final int h01_next = 2131165235;       public static final int m01 = 2131165274;       public static final int month_first = 2131165410;
        public static final int h02 = 2131165237;
        public static final int h02_past = 2131165239;
        /**
         * The month_ ordinal values do not rise with the ordinal. month_first is 2131165410,
         * month_second 2131165415, month_third 2131165421 and month_eighth 2131165406. The
         * identifier for day n therefore cannot be computed from month_first by adding n - 1; each
         * one has to be referenced by name.
         */
        public static final int h02_next = 2131165238;       public static final int m02 = 2131165275;       public static final int month_second = 2131165415;
        public static final int h03 = 2131165240;
        public static final int h03_past = 2131165242;
        public static final int h03_next = 2131165241;       public static final int m03 = 2131165276;       public static final int month_third = 2131165421;
        public static final int h04 = 2131165243;
        public static final int h04_past = 2131165245;
        public static final int h04_next = 2131165244;       public static final int m04 = 2131165277;       public static final int month_fourth = 2131165412;
        public static final int h05 = 2131165246;
        public static final int h05_past = 2131165248;
        public static final int h05_next = 2131165247;       public static final int m05 = 2131165278;       public static final int month_fifth = 2131165409;
        public static final int h06 = 2131165249;
        public static final int h06_past = 2131165251;
        public static final int h06_next = 2131165250;       public static final int m06 = 2131165279;       public static final int month_sixth = 2131165419;
        public static final int h07 = 2131165252;
        public static final int h07_past = 2131165254;
        public static final int h07_next = 2131165253;       public static final int m07 = 2131165280;       public static final int month_seventh = 2131165417;
        public static final int h08 = 2131165255;
        public static final int h08_past = 2131165257;
        public static final int h08_next = 2131165256;       public static final int m08 = 2131165281;       public static final int month_eighth = 2131165406;
        public static final int h09 = 2131165258;
        public static final int h09_past = 2131165260;
        public static final int h09_next = 2131165259;       public static final int m09 = 2131165282;       public static final int month_ninth = 2131165414;
        public static final int h10 = 2131165261;
        public static final int h10_past = 2131165263;
        public static final int h10_next = 2131165262;       public static final int m10 = 2131165283;       public static final int month_tenth = 2131165420;
        public static final int h11 = 2131165264;
        public static final int h11_past = 2131165266;
        public static final int h11_next = 2131165265;       public static final int m11 = 2131165284;       public static final int month_eleventh = 2131165407;
        public static final int h12 = 2131165267;
        public static final int h12_past = 2131165269;
        public static final int h12_next = 2131165268;        public static final int m12 = 2131165285;       public static final int month_twelfth = 2131165425;
        /**
         * h12n adds a thirteenth triple after h12, keeping the same spacing: 2131165270,
         * 2131165271 and 2131165272 for plain, _next and _past. Code that walks the hour triples
         * by count must allow for this extra entry beyond twelve.
         */
        public static final int h12n = 2131165270;
        public static final int h12n_past = 2131165272;
        public static final int h12n_next = 2131165271;        public static final int m13 = 2131165286;       public static final int month_thirteenth = 2131165422;
                                                               /**
                                                                * From here only the m and month_ sequences
                                                                * continue. The m values keep rising by one per
                                                                * entry, with m14 at 2131165287, which is m01 + 13.
                                                                */
                                                               public static final int m14 = 2131165287;       public static final int month_fourteenth = 2131165411;
                                                               public static final int m15 = 2131165288;       public static final int month_fifteenth = 2131165408;
                                                               public static final int m16 = 2131165289;       public static final int month_sixteenth = 2131165418;
                                                               public static final int m17 = 2131165290;       public static final int month_seventeenth = 2131165416;
                                                               public static final int m18 = 2131165291;       public static final int month_eighteenth = 2131165405;
                                                               public static final int m19 = 2131165292;       public static final int month_nineteenth = 2131165413;
                                                               public static final int m20 = 2131165293;       public static final int month_twentieth = 2131165426;
                                                               public static final int m21 = 2131165294;       public static final int month_twenty_first = 2131165429;
                                                               public static final int m22 = 2131165295;       public static final int month_twenty_second = 2131165432;
                                                               public static final int m23 = 2131165296;       public static final int month_twenty_third = 2131165435;
                                                               public static final int m24 = 2131165297;       public static final int month_twenty_fourth = 2131165430;
                                                               public static final int m25 = 2131165298;       public static final int month_twenty_fifth = 2131165428;
                                                               public static final int m26 = 2131165299;       public static final int month_twenty_sixth = 2131165434;
                                                               public static final int m27 = 2131165300;       public static final int month_twenty_seventh = 2131165433;
                                                               public static final int m28 = 2131165301;       public static final int month_twenty_eighth = 2131165427;
                                                               public static final int m29 = 2131165302;       public static final int month_twenty_ninth = 2131165431;
                                                               public static final int m30 = 2131165303;       public static final int month_thirtieth = 2131165423;
                                                               /**
                                                                * m30b and m30c take the two values right after m30,
                                                                * 2131165304 and 2131165305, which pushes m31 to
                                                                * 2131165306. For m01 to m30 the value is m01 + (n -
                                                                * 1), e.g. m30 = 2131165274 + 29 = 2131165303. From
                                                                * m31 on it is m01 + (n + 1), e.g. m59 = 2131165274
                                                                * + 60 = 2131165334.
                                                                */
                                                               public static final int m30b = 2131165304;      public static final int month_thirty_first = 2131165424;
                                                               /**
                                                                * month_thirty_first on the line above is the last
                                                                * month_ ordinal, so only m entries remain in this
                                                                * column block.
                                                                */
                                                               public static final int m30c = 2131165305;
                                                               public static final int m31 = 2131165306;
                                                               public static final int m32 = 2131165307;
                                                               public static final int m33 = 2131165308;
                                                               public static final int m34 = 2131165309;
                                                               public static final int m35 = 2131165310;
                                                               public static final int m36 = 2131165311;
                                                               public static final int m37 = 2131165312;
                                                               public static final int m38 = 2131165313;
                                                               public static final int m39 = 2131165314;
                                                               public static final int m40 = 2131165315;
                                                               public static final int m41 = 2131165316;
                                                               public static final int m42 = 2131165317;
                                                               public static final int m43 = 2131165318;
                                                               public static final int m44 = 2131165319;
                                                               public static final int m45 = 2131165320;
                                                               public static final int m46 = 2131165321;
                                                               public static final int m47 = 2131165322;
                                                               public static final int m48 = 2131165323;
                                                               public static final int m49 = 2131165324;
                                                               public static final int m50 = 2131165325;
                                                               public static final int m51 = 2131165326;
                                                               public static final int m52 = 2131165327;
                                                               public static final int m53 = 2131165328;
                                                               public static final int m54 = 2131165329;
                                                               public static final int m55 = 2131165330;
                                                               public static final int m56 = 2131165331;
                                                               public static final int m57 = 2131165332;
                                                               public static final int m58 = 2131165333;
                                                               /**
                                                                * m59 is the last minute entry. There is no m60, so
                                                                * a minute index from 0 to 59 has at most these
                                                                * constants, plus m30b and m30c, to draw on.
                                                                */
                                                               public static final int m59 = 2131165334;
        /**
         * The fuzziness labels run off 2131165351, off_description 2131165352, on 2131165353 and
         * on_description 2131165354. settings_fuzzy_time, at 2131165355, directly follows them
         * numerically even though it is declared among the titles above.
         */
        public static final int settings_fuzziness_off = 2131165351;
        public static final int settings_fuzziness_off_description = 2131165352;
        public static final int settings_fuzziness_on = 2131165353;
        public static final int settings_fuzziness_on_description = 2131165354;
        /**
         * The extra space before the equals sign has no effect. The random labels take consecutive
         * values from 2131165358 to 2131165361, in the same off, description, on, description
         * order as the fuzziness group.
         */
        public static final int settings_random_off  = 2131165358;
        public static final int settings_random_off_description  = 2131165359;
        public static final int settings_random_on = 2131165360;
        public static final int settings_random_on_description = 2131165361;

        /**
         * Month-name values do not follow calendar order. January is 2131165339, February
         * 2131165338, March 2131165342 and April 2131165335. Adding a month number to
         * months_january gives the wrong identifier, so mapping a month number to a name needs an
         * explicit switch or table over these twelve constants.
         */
        public static final int months_january = 2131165339;
        public static final int months_february = 2131165338;
        public static final int months_march = 2131165342;
        public static final int months_april = 2131165335;
        public static final int months_may = 2131165343;
        public static final int months_june = 2131165341;
        public static final int months_july = 2131165340;
        public static final int months_august = 2131165336;
        public static final int months_september = 2131165346;
        public static final int months_october = 2131165345;
        public static final int months_november = 2131165344;
        /**
         * months_december, at 2131165337, is declared last but is only the third smallest of the
         * twelve month values. This again shows that declaration position says nothing about
         * numeric position.
         */
        public static final int months_december = 2131165337;
    }
}
