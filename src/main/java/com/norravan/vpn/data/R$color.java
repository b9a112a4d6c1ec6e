/*
 * Holds a flat table of 610 named int constants and nothing else: there are no methods, no mutable
 * state and no call order to respect, so readers simply take a field's value wherever an int
 * identifier for that name is wanted. Every value shares the hex prefix 0x7f06 and the values rise
 * strictly in declaration order, from 0x7f060008 to 0x7f0602c0, so no two fields hold the same
 * number. Each field is a static final int set from a constant expression, which makes it a Java
 * compile-time constant that other classes copy into their own code when compiled; changing a
 * value here therefore reaches a caller only after that caller is recompiled.
 */
package com.norravan.vpn.data;

/**
 * Declared final so no subclass can add or shadow constants; together with the private constructor
 * at the bottom, the class serves only as a namespace for its static fields.
 */
public final class R$color {
    /**
     * Fields are ordered by comparing names character by character on their character codes, and
     * each value is at least one above the value before it. Here the two
     * abc_background_cache_hint_selector entries show the pattern: _dark sorts before _light, so
     * the dark one takes 0x7f060008 and the light one 0x7f060009. This first run of 25 abc_
     * entries is unbroken, from 0x7f060008 through 0x7f060020, as 0x20 minus 0x08 plus one gives
     * 25.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060008;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060009;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000a;
    public static final int abc_btn_colored_text_material = 0x7f06000b;
    public static final int abc_color_highlight_material = 0x7f06000c;
    public static final int abc_decor_view_status_guard = 0x7f06000d;
    public static final int abc_decor_view_status_guard_light = 0x7f06000e;
    public static final int abc_hint_foreground_material_dark = 0x7f06000f;
    public static final int abc_hint_foreground_material_light = 0x7f060010;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060011;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060012;
    public static final int abc_primary_text_material_dark = 0x7f060013;
    public static final int abc_primary_text_material_light = 0x7f060014;
    public static final int abc_search_url_text = 0x7f060015;
    public static final int abc_search_url_text_normal = 0x7f060016;
    public static final int abc_search_url_text_pressed = 0x7f060017;
    public static final int abc_search_url_text_selected = 0x7f060018;
    public static final int abc_secondary_text_material_dark = 0x7f060019;
    public static final int abc_secondary_text_material_light = 0x7f06001a;
    public static final int abc_tint_btn_checkable = 0x7f06001b;
    public static final int abc_tint_default = 0x7f06001c;
    public static final int abc_tint_edittext = 0x7f06001d;
    public static final int abc_tint_seek_thumb = 0x7f06001e;
    public static final int abc_tint_spinner = 0x7f06001f;
    public static final int abc_tint_switch_track = 0x7f060020;
    /**
     * The accent entries continue the run at 0x7f060021 to 0x7f060023. After them the values skip
     * 0x7f060024 through 0x7f060029, six numbers that no field in this class holds, before
     * androidx_core_ripple_material_light resumes at 0x7f06002a.
     */
    public static final int accent = 0x7f060021;
    public static final int accent_material_dark = 0x7f060022;
    public static final int accent_material_light = 0x7f060023;
    public static final int androidx_core_ripple_material_light = 0x7f06002a;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06002b;
    /**
     * A second skip precedes this group: 0x7f06002c through 0x7f060039, fourteen numbers, go
     * unused between androidx_core_secondary_text_default_material_light and
     * background_floating_material_dark. The five background entries then run unbroken from
     * 0x7f06003a to 0x7f06003e.
     */
    public static final int background_floating_material_dark = 0x7f06003a;
    public static final int background_floating_material_light = 0x7f06003b;
    public static final int background_material_dark = 0x7f06003c;
    public static final int background_material_light = 0x7f06003d;
    public static final int background_tab_pressed = 0x7f06003e;
    /**
     * The six bright_foreground entries occupy 0x7f060049 to 0x7f06004e, after ten unused numbers
     * from 0x7f06003f to 0x7f060048. Within each name pair the _dark entry again comes first
     * because "d" sorts before "l".
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f060049;
    public static final int bright_foreground_disabled_material_light = 0x7f06004a;
    public static final int bright_foreground_inverse_material_dark = 0x7f06004b;
    public static final int bright_foreground_inverse_material_light = 0x7f06004c;
    public static final int bright_foreground_material_dark = 0x7f06004d;
    public static final int bright_foreground_material_light = 0x7f06004e;
    /**
     * From button_material_dark to checkbox_themeable_attribute_color the values run unbroken from
     * 0x7f060053 to 0x7f060059, after four unused numbers from 0x7f06004f to 0x7f060052.
     */
    public static final int button_material_dark = 0x7f060053;
    public static final int button_material_light = 0x7f060054;
    public static final int cardview_dark_background = 0x7f060055;
    public static final int cardview_light_background = 0x7f060056;
    public static final int cardview_shadow_end_color = 0x7f060057;
    public static final int cardview_shadow_start_color = 0x7f060058;
    public static final int checkbox_themeable_attribute_color = 0x7f060059;
    /**
     * dataIn and dataOut sit after the largest skip in the table: 45 numbers, 0x7f06005a through
     * 0x7f060086, are held by no field here. They still follow name order, since "da" sorts before
     * "de" of the design_ entries that follow, and dataIn precedes dataOut because "I" sorts
     * before "O".
     */
    public static final int dataIn = 0x7f060087;
    public static final int dataOut = 0x7f060088;
    /**
     * The design_ group is one unbroken run of 38 values from 0x7f060089 to 0x7f0600ae. The
     * design_dark_default_color_ entries come before the design_default_color_ ones because "da"
     * sorts before "de", so the dark variant of each role has the lower number; for example the
     * dark background is 0x7f06008b while the plain background is 0x7f060098.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060089;
    public static final int design_box_stroke_color = 0x7f06008a;
    public static final int design_dark_default_color_background = 0x7f06008b;
    public static final int design_dark_default_color_error = 0x7f06008c;
    public static final int design_dark_default_color_on_background = 0x7f06008d;
    public static final int design_dark_default_color_on_error = 0x7f06008e;
    public static final int design_dark_default_color_on_primary = 0x7f06008f;
    public static final int design_dark_default_color_on_secondary = 0x7f060090;
    public static final int design_dark_default_color_on_surface = 0x7f060091;
    public static final int design_dark_default_color_primary = 0x7f060092;
    public static final int design_dark_default_color_primary_dark = 0x7f060093;
    public static final int design_dark_default_color_primary_variant = 0x7f060094;
    public static final int design_dark_default_color_secondary = 0x7f060095;
    public static final int design_dark_default_color_secondary_variant = 0x7f060096;
    public static final int design_dark_default_color_surface = 0x7f060097;
    public static final int design_default_color_background = 0x7f060098;
    public static final int design_default_color_error = 0x7f060099;
    public static final int design_default_color_on_background = 0x7f06009a;
    public static final int design_default_color_on_error = 0x7f06009b;
    public static final int design_default_color_on_primary = 0x7f06009c;
    public static final int design_default_color_on_secondary = 0x7f06009d;
    public static final int design_default_color_on_surface = 0x7f06009e;
    public static final int design_default_color_primary = 0x7f06009f;
    public static final int design_default_color_primary_dark = 0x7f0600a0;
    public static final int design_default_color_primary_variant = 0x7f0600a1;
    public static final int design_default_color_secondary = 0x7f0600a2;
    public static final int design_default_color_secondary_variant = 0x7f0600a3;
    public static final int design_default_color_surface = 0x7f0600a4;
    public static final int design_error = 0x7f0600a5;
    public static final int design_fab_shadow_end_color = 0x7f0600a6;
    public static final int design_fab_shadow_mid_color = 0x7f0600a7;
    public static final int design_fab_shadow_start_color = 0x7f0600a8;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600a9;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600aa;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600ab;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600ac;
    public static final int design_icon_tint = 0x7f0600ad;
    public static final int design_snackbar_background_color = 0x7f0600ae;
    /**
     * The dim_foreground entries run from 0x7f0600af to 0x7f0600b2. The next value, 0x7f0600b3, is
     * skipped, so error_color_material_dark starts at 0x7f0600b4 rather than directly after
     * dim_foreground_material_light.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0600af;
    public static final int dim_foreground_disabled_material_light = 0x7f0600b0;
    public static final int dim_foreground_material_dark = 0x7f0600b1;
    public static final int dim_foreground_material_light = 0x7f0600b2;
    public static final int error_color_material_dark = 0x7f0600b4;
    public static final int error_color_material_light = 0x7f0600b5;
    public static final int foreground_material_dark = 0x7f0600b6;
    public static final int foreground_material_light = 0x7f0600b7;
    /**
     * gelb is not appended at the end of the table but sits at its sorted place between
     * foreground_material_light and highlighted_text_material_dark, taking 0x7f0600b8. This
     * confirms that position and value follow the name alone, so adding a field under a given name
     * belongs at its sorted place.
     */
    public static final int gelb = 0x7f0600b8;
    public static final int highlighted_text_material_dark = 0x7f0600b9;
    public static final int highlighted_text_material_light = 0x7f0600ba;
    /**
     * The m3_ block starts at 0x7f0600be after 0x7f0600bb through 0x7f0600bd go unused. From here
     * through the last mtrl_ entry, 0x7f060296, no number is skipped, so every value in that span
     * belongs to exactly one field in this class.
     */
    public static final int m3_appbar_overlay_color = 0x7f0600be;
    public static final int m3_assist_chip_icon_tint_color = 0x7f0600bf;
    public static final int m3_assist_chip_stroke_color = 0x7f0600c0;
    public static final int m3_button_background_color_selector = 0x7f0600c1;
    public static final int m3_button_foreground_color_selector = 0x7f0600c2;
    public static final int m3_button_outline_color_selector = 0x7f0600c3;
    public static final int m3_button_ripple_color = 0x7f0600c4;
    public static final int m3_button_ripple_color_selector = 0x7f0600c5;
    public static final int m3_calendar_item_disabled_text = 0x7f0600c6;
    public static final int m3_calendar_item_stroke_color = 0x7f0600c7;
    public static final int m3_card_foreground_color = 0x7f0600c8;
    public static final int m3_card_ripple_color = 0x7f0600c9;
    public static final int m3_card_stroke_color = 0x7f0600ca;
    public static final int m3_chip_assist_text_color = 0x7f0600cb;
    public static final int m3_chip_background_color = 0x7f0600cc;
    public static final int m3_chip_ripple_color = 0x7f0600cd;
    public static final int m3_chip_stroke_color = 0x7f0600ce;
    public static final int m3_chip_text_color = 0x7f0600cf;
    public static final int m3_dark_default_color_primary_text = 0x7f0600d0;
    public static final int m3_dark_default_color_secondary_text = 0x7f0600d1;
    public static final int m3_dark_highlighted_text = 0x7f0600d2;
    public static final int m3_dark_hint_foreground = 0x7f0600d3;
    public static final int m3_dark_primary_text_disable_only = 0x7f0600d4;
    public static final int m3_default_color_primary_text = 0x7f0600d5;
    public static final int m3_default_color_secondary_text = 0x7f0600d6;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0600d7;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0600d8;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0600d9;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0600da;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0600db;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0600dc;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0600dd;
    public static final int m3_dynamic_highlighted_text = 0x7f0600de;
    public static final int m3_dynamic_hint_foreground = 0x7f0600df;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0600e0;
    public static final int m3_elevated_chip_background_color = 0x7f0600e1;
    public static final int m3_highlighted_text = 0x7f0600e2;
    public static final int m3_hint_foreground = 0x7f0600e3;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600e4;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600e5;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0600e6;
    public static final int m3_navigation_item_background_color = 0x7f0600e7;
    public static final int m3_navigation_item_icon_tint = 0x7f0600e8;
    public static final int m3_navigation_item_ripple_color = 0x7f0600e9;
    public static final int m3_navigation_item_text_color = 0x7f0600ea;
    public static final int m3_popupmenu_overlay_color = 0x7f0600eb;
    public static final int m3_primary_text_disable_only = 0x7f0600ec;
    public static final int m3_radiobutton_ripple_tint = 0x7f0600ed;
    /**
     * Each tonal family in m3_ref_palette has 13 entries with suffixes 0, 10, 20, 30, 40, 50, 60,
     * 70, 80, 90, 95, 99 and 100. The suffixes are sorted as text, not as numbers, so 100 lands
     * between 10 and 20: dynamic_neutral0 is 0x7f0600ef, dynamic_neutral10 is 0x7f0600f0,
     * dynamic_neutral100 is 0x7f0600f1 and dynamic_neutral20 is 0x7f0600f2. Code that walks tones
     * by stepping through values will therefore not visit them in tone order.
     */
    public static final int m3_ref_palette_black = 0x7f0600ee;
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0600ef;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0600f0;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0600f1;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0600f2;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0600f3;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0600f4;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0600f5;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0600f6;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0600f7;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0600f8;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0600f9;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0600fa;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0600fb;
    /**
     * The neutral_variant family follows plain neutral because the longer name extends the shorter
     * one past "neutral", and an underscore sorts after every digit. Its 13 entries run from
     * 0x7f0600fc to 0x7f060108 with the same text order of suffixes.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0600fc;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0600fd;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0600fe;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0600ff;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060100;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060101;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060102;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060103;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060104;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060105;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060106;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060107;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060108;
    /**
     * The dynamic primary, secondary and tertiary families each hold 13 consecutive values. For
     * instance primary spans 0x7f060109 to 0x7f060115, and 0x115 minus 0x109 plus one is 13, after
     * which secondary starts at 0x7f060116.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f060109;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f06010a;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f06010b;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f06010c;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f06010d;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f06010e;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f06010f;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f060110;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f060111;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f060112;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f060113;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f060114;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f060115;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060116;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060117;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060118;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060119;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f06011a;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f06011b;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f06011c;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f06011d;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f06011e;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f06011f;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060120;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060121;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060122;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060123;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060124;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060125;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060126;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060127;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060128;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060129;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06012a;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f06012b;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f06012c;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f06012d;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f06012e;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06012f;
    /**
     * The families without the dynamic_ part come after all dynamic ones, since "dynamic" sorts
     * before "error", "neutral" and the rest. m3_ref_palette_black, which sorts before "dynamic",
     * sits at the head of the palette block at 0x7f0600ee. This error family spans 0x7f060130 to
     * 0x7f06013c.
     */
    public static final int m3_ref_palette_error0 = 0x7f060130;
    public static final int m3_ref_palette_error10 = 0x7f060131;
    public static final int m3_ref_palette_error100 = 0x7f060132;
    public static final int m3_ref_palette_error20 = 0x7f060133;
    public static final int m3_ref_palette_error30 = 0x7f060134;
    public static final int m3_ref_palette_error40 = 0x7f060135;
    public static final int m3_ref_palette_error50 = 0x7f060136;
    public static final int m3_ref_palette_error60 = 0x7f060137;
    public static final int m3_ref_palette_error70 = 0x7f060138;
    public static final int m3_ref_palette_error80 = 0x7f060139;
    public static final int m3_ref_palette_error90 = 0x7f06013a;
    public static final int m3_ref_palette_error95 = 0x7f06013b;
    public static final int m3_ref_palette_error99 = 0x7f06013c;
    /**
     * Like the dynamic set, the plain neutral and neutral_variant families have 13 entries each,
     * 0x7f06013d to 0x7f060149 and 0x7f06014a to 0x7f060156. The same text ordering puts
     * neutral100 at 0x7f06013f, right after neutral10.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f06013d;
    public static final int m3_ref_palette_neutral10 = 0x7f06013e;
    public static final int m3_ref_palette_neutral100 = 0x7f06013f;
    public static final int m3_ref_palette_neutral20 = 0x7f060140;
    public static final int m3_ref_palette_neutral30 = 0x7f060141;
    public static final int m3_ref_palette_neutral40 = 0x7f060142;
    public static final int m3_ref_palette_neutral50 = 0x7f060143;
    public static final int m3_ref_palette_neutral60 = 0x7f060144;
    public static final int m3_ref_palette_neutral70 = 0x7f060145;
    public static final int m3_ref_palette_neutral80 = 0x7f060146;
    public static final int m3_ref_palette_neutral90 = 0x7f060147;
    public static final int m3_ref_palette_neutral95 = 0x7f060148;
    public static final int m3_ref_palette_neutral99 = 0x7f060149;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f06014a;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f06014b;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f06014c;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f06014d;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f06014e;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f06014f;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060150;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060151;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060152;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060153;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f060154;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f060155;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f060156;
    /**
     * The plain primary, secondary and tertiary families follow in that order, each 13 values
     * long. Tertiary99 ends the tonal entries at 0x7f06017d.
     */
    public static final int m3_ref_palette_primary0 = 0x7f060157;
    public static final int m3_ref_palette_primary10 = 0x7f060158;
    public static final int m3_ref_palette_primary100 = 0x7f060159;
    public static final int m3_ref_palette_primary20 = 0x7f06015a;
    public static final int m3_ref_palette_primary30 = 0x7f06015b;
    public static final int m3_ref_palette_primary40 = 0x7f06015c;
    public static final int m3_ref_palette_primary50 = 0x7f06015d;
    public static final int m3_ref_palette_primary60 = 0x7f06015e;
    public static final int m3_ref_palette_primary70 = 0x7f06015f;
    public static final int m3_ref_palette_primary80 = 0x7f060160;
    public static final int m3_ref_palette_primary90 = 0x7f060161;
    public static final int m3_ref_palette_primary95 = 0x7f060162;
    public static final int m3_ref_palette_primary99 = 0x7f060163;
    public static final int m3_ref_palette_secondary0 = 0x7f060164;
    public static final int m3_ref_palette_secondary10 = 0x7f060165;
    public static final int m3_ref_palette_secondary100 = 0x7f060166;
    public static final int m3_ref_palette_secondary20 = 0x7f060167;
    public static final int m3_ref_palette_secondary30 = 0x7f060168;
    public static final int m3_ref_palette_secondary40 = 0x7f060169;
    public static final int m3_ref_palette_secondary50 = 0x7f06016a;
    public static final int m3_ref_palette_secondary60 = 0x7f06016b;
    public static final int m3_ref_palette_secondary70 = 0x7f06016c;
    public static final int m3_ref_palette_secondary80 = 0x7f06016d;
    public static final int m3_ref_palette_secondary90 = 0x7f06016e;
    public static final int m3_ref_palette_secondary95 = 0x7f06016f;
    public static final int m3_ref_palette_secondary99 = 0x7f060170;
    public static final int m3_ref_palette_tertiary0 = 0x7f060171;
    public static final int m3_ref_palette_tertiary10 = 0x7f060172;
    public static final int m3_ref_palette_tertiary100 = 0x7f060173;
    public static final int m3_ref_palette_tertiary20 = 0x7f060174;
    public static final int m3_ref_palette_tertiary30 = 0x7f060175;
    public static final int m3_ref_palette_tertiary40 = 0x7f060176;
    public static final int m3_ref_palette_tertiary50 = 0x7f060177;
    public static final int m3_ref_palette_tertiary60 = 0x7f060178;
    public static final int m3_ref_palette_tertiary70 = 0x7f060179;
    public static final int m3_ref_palette_tertiary80 = 0x7f06017a;
    public static final int m3_ref_palette_tertiary90 = 0x7f06017b;
    public static final int m3_ref_palette_tertiary95 = 0x7f06017c;
    public static final int m3_ref_palette_tertiary99 = 0x7f06017d;
    /**
     * m3_ref_palette_white is the last palette entry at 0x7f06017e, because "white" sorts after
     * every family name, while black is the first, at 0x7f0600ee.
     */
    public static final int m3_ref_palette_white = 0x7f06017e;
    public static final int m3_selection_control_button_tint = 0x7f06017f;
    public static final int m3_selection_control_ripple_color_selector = 0x7f060180;
    public static final int m3_slider_active_track_color = 0x7f060181;
    public static final int m3_slider_halo_color = 0x7f060182;
    public static final int m3_slider_inactive_track_color = 0x7f060183;
    public static final int m3_slider_thumb_color = 0x7f060184;
    public static final int m3_switch_thumb_tint = 0x7f060185;
    public static final int m3_switch_track_tint = 0x7f060186;
    /**
     * The m3_sys_color entries come in four sets: dark (26 values, 0x7f060187 to 0x7f0601a0),
     * dynamic_dark (22, to 0x7f0601b6), dynamic_light (22, to 0x7f0601cc) and light (26, to
     * 0x7f0601e6). The four-entry difference is the error roles: error, error_container, on_error
     * and on_error_container exist only in the dark and light sets. A name such as
     * m3_sys_color_dynamic_dark_error therefore does not compile.
     */
    public static final int m3_sys_color_dark_background = 0x7f060187;
    public static final int m3_sys_color_dark_error = 0x7f060188;
    public static final int m3_sys_color_dark_error_container = 0x7f060189;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f06018a;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f06018b;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f06018c;
    public static final int m3_sys_color_dark_on_background = 0x7f06018d;
    public static final int m3_sys_color_dark_on_error = 0x7f06018e;
    public static final int m3_sys_color_dark_on_error_container = 0x7f06018f;
    public static final int m3_sys_color_dark_on_primary = 0x7f060190;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060191;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060192;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060193;
    public static final int m3_sys_color_dark_on_surface = 0x7f060194;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f060195;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f060196;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060197;
    public static final int m3_sys_color_dark_outline = 0x7f060198;
    public static final int m3_sys_color_dark_primary = 0x7f060199;
    public static final int m3_sys_color_dark_primary_container = 0x7f06019a;
    public static final int m3_sys_color_dark_secondary = 0x7f06019b;
    public static final int m3_sys_color_dark_secondary_container = 0x7f06019c;
    public static final int m3_sys_color_dark_surface = 0x7f06019d;
    public static final int m3_sys_color_dark_surface_variant = 0x7f06019e;
    public static final int m3_sys_color_dark_tertiary = 0x7f06019f;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f0601a0;
    /**
     * In the dynamic_dark set the roles appear in the same relative order as in the plain dark
     * set, minus the error roles. Each role's dynamic value is offset differently from its plain
     * counterpart, because the error entries shift the rest. For example dark_background is
     * 0x7f060187 and dynamic_dark_background 0x7f0601a1, 26 apart, while dark_tertiary_container
     * is 0x7f0601a0 and dynamic_dark_tertiary_container 0x7f0601b6, 22 apart.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f0601a1;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601a2;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601a3;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601a4;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601a5;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601a6;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601a7;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601a8;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601a9;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601aa;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601ab;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601ac;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601ad;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601ae;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601af;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601b0;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601b1;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601b2;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0601b3;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601b4;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0601b5;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0601b6;
    /**
     * The dynamic_light set mirrors dynamic_dark role for role and sits exactly 22 values above
     * it. For example dynamic_dark_outline is 0x7f0601ae and dynamic_light_outline is 0x7f0601c4.
     */
    public static final int m3_sys_color_dynamic_light_background = 0x7f0601b7;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0601b8;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0601b9;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0601ba;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0601bb;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0601bc;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0601bd;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0601be;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0601bf;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0601c0;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0601c1;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0601c2;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0601c3;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f0601c4;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0601c5;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0601c6;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0601c7;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0601c8;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0601c9;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0601ca;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0601cb;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0601cc;
    /**
     * The light set has the same 26 roles as the dark set, in the same order, and sits 70 values
     * above it. For example dark_primary is 0x7f060199 and light_primary is 0x7f0601df, 0x46 or 70
     * higher, the size of the three sets in between.
     */
    public static final int m3_sys_color_light_background = 0x7f0601cd;
    public static final int m3_sys_color_light_error = 0x7f0601ce;
    public static final int m3_sys_color_light_error_container = 0x7f0601cf;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0601d0;
    public static final int m3_sys_color_light_inverse_primary = 0x7f0601d1;
    public static final int m3_sys_color_light_inverse_surface = 0x7f0601d2;
    public static final int m3_sys_color_light_on_background = 0x7f0601d3;
    public static final int m3_sys_color_light_on_error = 0x7f0601d4;
    public static final int m3_sys_color_light_on_error_container = 0x7f0601d5;
    public static final int m3_sys_color_light_on_primary = 0x7f0601d6;
    public static final int m3_sys_color_light_on_primary_container = 0x7f0601d7;
    public static final int m3_sys_color_light_on_secondary = 0x7f0601d8;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0601d9;
    public static final int m3_sys_color_light_on_surface = 0x7f0601da;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0601db;
    public static final int m3_sys_color_light_on_tertiary = 0x7f0601dc;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0601dd;
    public static final int m3_sys_color_light_outline = 0x7f0601de;
    public static final int m3_sys_color_light_primary = 0x7f0601df;
    public static final int m3_sys_color_light_primary_container = 0x7f0601e0;
    public static final int m3_sys_color_light_secondary = 0x7f0601e1;
    public static final int m3_sys_color_light_secondary_container = 0x7f0601e2;
    public static final int m3_sys_color_light_surface = 0x7f0601e3;
    public static final int m3_sys_color_light_surface_variant = 0x7f0601e4;
    public static final int m3_sys_color_light_tertiary = 0x7f0601e5;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0601e6;
    /**
     * These m3_ entries for tabs, text buttons, text fields, time picker and tonal buttons
     * continue unbroken from 0x7f0601e7 to 0x7f0601fb. The time picker names sort after textfield
     * because "ti" follows "te".
     */
    public static final int m3_tabs_icon_color = 0x7f0601e7;
    public static final int m3_tabs_ripple_color = 0x7f0601e8;
    public static final int m3_text_button_background_color_selector = 0x7f0601e9;
    public static final int m3_text_button_foreground_color_selector = 0x7f0601ea;
    public static final int m3_text_button_ripple_color_selector = 0x7f0601eb;
    public static final int m3_textfield_filled_background_color = 0x7f0601ec;
    public static final int m3_textfield_indicator_text_color = 0x7f0601ed;
    public static final int m3_textfield_input_text_color = 0x7f0601ee;
    public static final int m3_textfield_label_color = 0x7f0601ef;
    public static final int m3_textfield_stroke_color = 0x7f0601f0;
    public static final int m3_timepicker_button_background_color = 0x7f0601f1;
    public static final int m3_timepicker_button_ripple_color = 0x7f0601f2;
    public static final int m3_timepicker_button_text_color = 0x7f0601f3;
    public static final int m3_timepicker_clock_text_color = 0x7f0601f4;
    public static final int m3_timepicker_display_background_color = 0x7f0601f5;
    public static final int m3_timepicker_display_ripple_color = 0x7f0601f6;
    public static final int m3_timepicker_display_stroke_color = 0x7f0601f7;
    public static final int m3_timepicker_display_text_color = 0x7f0601f8;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0601f9;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0601fa;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f0601fb;
    /**
     * The material_ block begins at 0x7f0601fc and stays unbroken through 0x7f060263.
     * material_blue_grey entries precede material_cursor_color and material_deep_teal by plain
     * name order, and material_divider_color falls between deep_teal and the dynamic families.
     */
    public static final int material_blue_grey_800 = 0x7f0601fc;
    public static final int material_blue_grey_900 = 0x7f0601fd;
    public static final int material_blue_grey_950 = 0x7f0601fe;
    public static final int material_cursor_color = 0x7f0601ff;
    public static final int material_deep_teal_200 = 0x7f060200;
    public static final int material_deep_teal_500 = 0x7f060201;
    public static final int material_divider_color = 0x7f060202;
    /**
     * The material_dynamic families repeat the 13-entry layout of the m3 dynamic palette, with the
     * same text order of tone suffixes, starting at 0x7f060203. Each family here has a value
     * exactly 0x114, or 276, above the m3_ref_palette_dynamic entry of the same name:
     * m3_ref_palette_dynamic_neutral0 is 0x7f0600ef and material_dynamic_neutral0 is 0x7f060203.
     */
    public static final int material_dynamic_neutral0 = 0x7f060203;
    public static final int material_dynamic_neutral10 = 0x7f060204;
    public static final int material_dynamic_neutral100 = 0x7f060205;
    public static final int material_dynamic_neutral20 = 0x7f060206;
    public static final int material_dynamic_neutral30 = 0x7f060207;
    public static final int material_dynamic_neutral40 = 0x7f060208;
    public static final int material_dynamic_neutral50 = 0x7f060209;
    public static final int material_dynamic_neutral60 = 0x7f06020a;
    public static final int material_dynamic_neutral70 = 0x7f06020b;
    public static final int material_dynamic_neutral80 = 0x7f06020c;
    public static final int material_dynamic_neutral90 = 0x7f06020d;
    public static final int material_dynamic_neutral95 = 0x7f06020e;
    public static final int material_dynamic_neutral99 = 0x7f06020f;
    public static final int material_dynamic_neutral_variant0 = 0x7f060210;
    public static final int material_dynamic_neutral_variant10 = 0x7f060211;
    public static final int material_dynamic_neutral_variant100 = 0x7f060212;
    public static final int material_dynamic_neutral_variant20 = 0x7f060213;
    public static final int material_dynamic_neutral_variant30 = 0x7f060214;
    public static final int material_dynamic_neutral_variant40 = 0x7f060215;
    public static final int material_dynamic_neutral_variant50 = 0x7f060216;
    public static final int material_dynamic_neutral_variant60 = 0x7f060217;
    public static final int material_dynamic_neutral_variant70 = 0x7f060218;
    public static final int material_dynamic_neutral_variant80 = 0x7f060219;
    public static final int material_dynamic_neutral_variant90 = 0x7f06021a;
    public static final int material_dynamic_neutral_variant95 = 0x7f06021b;
    public static final int material_dynamic_neutral_variant99 = 0x7f06021c;
    public static final int material_dynamic_primary0 = 0x7f06021d;
    public static final int material_dynamic_primary10 = 0x7f06021e;
    public static final int material_dynamic_primary100 = 0x7f06021f;
    public static final int material_dynamic_primary20 = 0x7f060220;
    public static final int material_dynamic_primary30 = 0x7f060221;
    public static final int material_dynamic_primary40 = 0x7f060222;
    public static final int material_dynamic_primary50 = 0x7f060223;
    public static final int material_dynamic_primary60 = 0x7f060224;
    public static final int material_dynamic_primary70 = 0x7f060225;
    public static final int material_dynamic_primary80 = 0x7f060226;
    public static final int material_dynamic_primary90 = 0x7f060227;
    public static final int material_dynamic_primary95 = 0x7f060228;
    public static final int material_dynamic_primary99 = 0x7f060229;
    public static final int material_dynamic_secondary0 = 0x7f06022a;
    public static final int material_dynamic_secondary10 = 0x7f06022b;
    public static final int material_dynamic_secondary100 = 0x7f06022c;
    public static final int material_dynamic_secondary20 = 0x7f06022d;
    public static final int material_dynamic_secondary30 = 0x7f06022e;
    public static final int material_dynamic_secondary40 = 0x7f06022f;
    public static final int material_dynamic_secondary50 = 0x7f060230;
    public static final int material_dynamic_secondary60 = 0x7f060231;
    public static final int material_dynamic_secondary70 = 0x7f060232;
    public static final int material_dynamic_secondary80 = 0x7f060233;
    public static final int material_dynamic_secondary90 = 0x7f060234;
    public static final int material_dynamic_secondary95 = 0x7f060235;
    public static final int material_dynamic_secondary99 = 0x7f060236;
    public static final int material_dynamic_tertiary0 = 0x7f060237;
    public static final int material_dynamic_tertiary10 = 0x7f060238;
    public static final int material_dynamic_tertiary100 = 0x7f060239;
    public static final int material_dynamic_tertiary20 = 0x7f06023a;
    public static final int material_dynamic_tertiary30 = 0x7f06023b;
    public static final int material_dynamic_tertiary40 = 0x7f06023c;
    public static final int material_dynamic_tertiary50 = 0x7f06023d;
    public static final int material_dynamic_tertiary60 = 0x7f06023e;
    public static final int material_dynamic_tertiary70 = 0x7f06023f;
    public static final int material_dynamic_tertiary80 = 0x7f060240;
    public static final int material_dynamic_tertiary90 = 0x7f060241;
    public static final int material_dynamic_tertiary95 = 0x7f060242;
    public static final int material_dynamic_tertiary99 = 0x7f060243;
    /**
     * The grey shades are ordered as text, not by number: 100 at 0x7f060244, 300 at 0x7f060245,
     * then 50 at 0x7f060246, before 600, 800, 850 and 900. So a higher value does not mean a
     * darker or lighter shade.
     */
    public static final int material_grey_100 = 0x7f060244;
    public static final int material_grey_300 = 0x7f060245;
    public static final int material_grey_50 = 0x7f060246;
    public static final int material_grey_600 = 0x7f060247;
    public static final int material_grey_800 = 0x7f060248;
    public static final int material_grey_850 = 0x7f060249;
    public static final int material_grey_900 = 0x7f06024a;
    /**
     * The four material_harmonized entries cover only the error roles, matching the four roles
     * that the dynamic sys_color sets omit. They run from 0x7f06024b to 0x7f06024e.
     */
    public static final int material_harmonized_color_error = 0x7f06024b;
    public static final int material_harmonized_color_error_container = 0x7f06024c;
    public static final int material_harmonized_color_on_error = 0x7f06024d;
    public static final int material_harmonized_color_on_error_container = 0x7f06024e;
    /**
     * The emphasis and disabled entries are grouped by the surface they sit on, background,
     * primary or surface, because that word comes first after material_on_. Within each group
     * "disabled" sorts before "emphasis".
     */
    public static final int material_on_background_disabled = 0x7f06024f;
    public static final int material_on_background_emphasis_high_type = 0x7f060250;
    public static final int material_on_background_emphasis_medium = 0x7f060251;
    public static final int material_on_primary_disabled = 0x7f060252;
    public static final int material_on_primary_emphasis_high_type = 0x7f060253;
    public static final int material_on_primary_emphasis_medium = 0x7f060254;
    public static final int material_on_surface_disabled = 0x7f060255;
    public static final int material_on_surface_emphasis_high_type = 0x7f060256;
    public static final int material_on_surface_emphasis_medium = 0x7f060257;
    public static final int material_on_surface_stroke = 0x7f060258;
    /**
     * Slider and time picker entries close the material_ block at 0x7f060263. Inside the slider
     * group active_tick_marks precedes active_track, because "ti" sorts before "tr".
     */
    public static final int material_slider_active_tick_marks_color = 0x7f060259;
    public static final int material_slider_active_track_color = 0x7f06025a;
    public static final int material_slider_halo_color = 0x7f06025b;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06025c;
    public static final int material_slider_inactive_track_color = 0x7f06025d;
    public static final int material_slider_thumb_color = 0x7f06025e;
    public static final int material_timepicker_button_background = 0x7f06025f;
    public static final int material_timepicker_button_stroke = 0x7f060260;
    public static final int material_timepicker_clock_text_color = 0x7f060261;
    public static final int material_timepicker_clockface = 0x7f060262;
    public static final int material_timepicker_modebutton_tint = 0x7f060263;
    /**
     * The mtrl_ block is one unbroken run of 51 values, from 0x7f060264 to 0x7f060296, and 0x296
     * minus 0x264 plus one gives 51. mtrl_btn_ names come first and mtrl_textinput_ last, all in
     * plain name order.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f060264;
    public static final int mtrl_btn_ripple_color = 0x7f060265;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060266;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060267;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060268;
    public static final int mtrl_btn_text_color_disabled = 0x7f060269;
    public static final int mtrl_btn_text_color_selector = 0x7f06026a;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06026b;
    public static final int mtrl_calendar_item_stroke_color = 0x7f06026c;
    public static final int mtrl_calendar_selected_range = 0x7f06026d;
    public static final int mtrl_card_view_foreground = 0x7f06026e;
    public static final int mtrl_card_view_ripple = 0x7f06026f;
    public static final int mtrl_chip_background_color = 0x7f060270;
    public static final int mtrl_chip_close_icon_tint = 0x7f060271;
    public static final int mtrl_chip_surface_color = 0x7f060272;
    public static final int mtrl_chip_text_color = 0x7f060273;
    public static final int mtrl_choice_chip_background_color = 0x7f060274;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060275;
    public static final int mtrl_choice_chip_text_color = 0x7f060276;
    public static final int mtrl_error = 0x7f060277;
    public static final int mtrl_fab_bg_color_selector = 0x7f060278;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060279;
    public static final int mtrl_fab_ripple_color = 0x7f06027a;
    public static final int mtrl_filled_background_color = 0x7f06027b;
    public static final int mtrl_filled_icon_tint = 0x7f06027c;
    public static final int mtrl_filled_stroke_color = 0x7f06027d;
    public static final int mtrl_indicator_text_color = 0x7f06027e;
    /**
     * The navigation bar entries put the colored variants first because "colored" sorts before
     * "item" and "ripple". For example mtrl_navigation_bar_colored_item_tint is 0x7f06027f and
     * mtrl_navigation_bar_item_tint is 0x7f060281.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06027f;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060280;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060281;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060282;
    public static final int mtrl_navigation_item_background_color = 0x7f060283;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060284;
    public static final int mtrl_navigation_item_text_color = 0x7f060285;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060286;
    public static final int mtrl_on_surface_ripple_color = 0x7f060287;
    public static final int mtrl_outlined_icon_tint = 0x7f060288;
    public static final int mtrl_outlined_stroke_color = 0x7f060289;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06028a;
    public static final int mtrl_scrim_color = 0x7f06028b;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06028c;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06028d;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06028e;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06028f;
    public static final int mtrl_tabs_ripple_color = 0x7f060290;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060291;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060292;
    public static final int mtrl_textinput_disabled_color = 0x7f060293;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060294;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060295;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060296;
    /**
     * The camelCase notification names sort before notification_action_color_filter because the
     * capital "C" has a lower character code than the underscore. So notificationConnectedColor
     * takes 0x7f060297, and the underscore names follow from 0x7f06029a. After 0x7f06029c the
     * value 0x7f06029d is skipped.
     */
    public static final int notificationConnectedColor = 0x7f060297;
    public static final int notificationConnectingColor = 0x7f060298;
    public static final int notificationErrorColor = 0x7f060299;
    public static final int notification_action_color_filter = 0x7f06029a;
    public static final int notification_icon_bg_color = 0x7f06029b;
    public static final int notification_material_background_media_default_color = 0x7f06029c;
    /**
     * preference_fallback_accent_color takes 0x7f06029e, the first value after the skip. primary
     * follows at 0x7f06029f, ahead of primary_dark, because a name that is a prefix of another
     * sorts first.
     */
    public static final int preference_fallback_accent_color = 0x7f06029e;
    public static final int primary = 0x7f06029f;
    public static final int primary_dark = 0x7f0602a0;
    public static final int primary_dark_material_dark = 0x7f0602a1;
    public static final int primary_dark_material_light = 0x7f0602a2;
    public static final int primary_material_dark = 0x7f0602a3;
    public static final int primary_material_light = 0x7f0602a4;
    public static final int primary_text_default_material_dark = 0x7f0602a5;
    public static final int primary_text_default_material_light = 0x7f0602a6;
    public static final int primary_text_disabled_material_dark = 0x7f0602a7;
    public static final int primary_text_disabled_material_light = 0x7f0602a8;
    /**
     * Three values, 0x7f0602a9 through 0x7f0602ab, go unused after
     * primary_text_disabled_material_light. radiobutton_themeable_attribute_color resumes at
     * 0x7f0602ac, and the rest of the table from here to the end is unbroken.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f0602ac;
    public static final int ripple_material_dark = 0x7f0602ad;
    public static final int ripple_material_light = 0x7f0602ae;
    /**
     * rot stays at its sorted place between ripple_material_light and
     * secondary_text_default_material_dark, taking 0x7f0602af, the same placement by name that
     * gelb shows above.
     */
    public static final int rot = 0x7f0602af;
    public static final int secondary_text_default_material_dark = 0x7f0602b0;
    public static final int secondary_text_default_material_light = 0x7f0602b1;
    public static final int secondary_text_disabled_material_dark = 0x7f0602b2;
    public static final int secondary_text_disabled_material_light = 0x7f0602b3;
    public static final int switch_thumb_disabled_material_dark = 0x7f0602b4;
    public static final int switch_thumb_disabled_material_light = 0x7f0602b5;
    public static final int switch_thumb_material_dark = 0x7f0602b6;
    public static final int switch_thumb_material_light = 0x7f0602b7;
    public static final int switch_thumb_normal_material_dark = 0x7f0602b8;
    public static final int switch_thumb_normal_material_light = 0x7f0602b9;
    /**
     * switchbar comes after every switch_thumb_ entry because the underscore has a lower character
     * code than "b". It takes 0x7f0602ba, right after switch_thumb_normal_material_light at
     * 0x7f0602b9.
     */
    public static final int switchbar = 0x7f0602ba;
    public static final int tab_text = 0x7f0602bb;
    /**
     * The test_ entries get no special range and follow plain name order among the other fields,
     * from 0x7f0602bc to 0x7f0602be, just before the tooltip entries.
     */
    public static final int test_color = 0x7f0602bc;
    public static final int test_mtrl_calendar_day = 0x7f0602bd;
    public static final int test_mtrl_calendar_day_selected = 0x7f0602be;
    /**
     * The tooltip pair ends the table; tooltip_background_light at 0x7f0602c0 is the highest value
     * in the class. Over the span from 0x7f060008 to 0x7f0602c0, 697 values in all, 610 are held
     * by fields and 87 are skipped.
     */
    public static final int tooltip_background_dark = 0x7f0602bf;
    public static final int tooltip_background_light = 0x7f0602c0;

    /**
     * Private and empty, so no code outside the class can create an instance. That is no loss,
     * since every member is static and the class has no instance state.
     */
    private R$color() {
    }
}
