/*
 * Maps each drawable name to a fixed int resource identifier, one public static final constant per
 * name, with no methods and nothing computed at run time. Callers read a field such as
 * white_radius and pass the int to Android resource APIs, which look up the drawable when the app
 * runs. Names run in alphabetical order and values rise strictly with them, from 0x7f080007 to
 * 0x7f080174, so no two names share a value. Nothing here is mutable, so no call order matters.
 */
package com.yy.editinformation;

/**
 * Holds only constants. Being final, it cannot be subclassed, and no field depends on an instance,
 * so every field is read through the class name.
 */
public final class R$drawable {
        /**
         * Under Android's resource id layout, the top byte 0x7f is the package, the next byte 0x08
         * is the resource type and the low sixteen bits are the entry. This value therefore names
         * entry 0x0007, which is 7. Every value here shares the 0x7f08 prefix, so all of them
         * resolve as drawables of one package. None is zero, which Android treats as meaning no
         * resource.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
        public static final int abc_action_bar_item_background_material=0x7f080008;
        public static final int abc_btn_borderless_material=0x7f080009;
        public static final int abc_btn_check_material=0x7f08000a;
        public static final int abc_btn_check_material_anim=0x7f08000b;
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time
         * constant. The Java compiler copies the number into every class that reads it, so if a
         * value here changes, a class built against the old value keeps using it until that class
         * is recompiled too.
         */
        public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
        public static final int abc_btn_colored_material=0x7f08000e;
        public static final int abc_btn_default_mtrl_shape=0x7f08000f;
        public static final int abc_btn_radio_material=0x7f080010;
        public static final int abc_btn_radio_material_anim=0x7f080011;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
        /**
         * Being compile-time constants, these fields may also serve as case labels in a switch
         * over a resource id. The values are all distinct, so such labels never collide.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
        public static final int abc_cab_background_internal_bg=0x7f080016;
        public static final int abc_cab_background_top_material=0x7f080017;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
        public static final int abc_control_background_material=0x7f080019;
        public static final int abc_dialog_material_background=0x7f08001a;
        public static final int abc_edit_text_material=0x7f08001b;
        public static final int abc_ic_ab_back_material=0x7f08001c;
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
        public static final int abc_ic_clear_material=0x7f08001e;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
        public static final int abc_ic_go_search_api_material=0x7f080020;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
        public static final int abc_ic_menu_overflow_material=0x7f080023;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
        public static final int abc_ic_search_api_material=0x7f080027;
        /**
         * Only the names tell these three star variants apart. Their values 0x28, 0x29 and 0x2a
         * are adjacent entries and carry no further information that code could read from the
         * number.
         */
        public static final int abc_ic_star_black_16dp=0x7f080028;
        public static final int abc_ic_star_black_36dp=0x7f080029;
        public static final int abc_ic_star_black_48dp=0x7f08002a;
        public static final int abc_ic_star_half_black_16dp=0x7f08002b;
        public static final int abc_ic_star_half_black_36dp=0x7f08002c;
        public static final int abc_ic_star_half_black_48dp=0x7f08002d;
        public static final int abc_ic_voice_search_api_material=0x7f08002e;
        public static final int abc_item_background_holo_dark=0x7f08002f;
        public static final int abc_item_background_holo_light=0x7f080030;
        public static final int abc_list_divider_material=0x7f080031;
        public static final int abc_list_divider_mtrl_alpha=0x7f080032;
        public static final int abc_list_focused_holo=0x7f080033;
        public static final int abc_list_longpressed_holo=0x7f080034;
        public static final int abc_list_pressed_holo_dark=0x7f080035;
        public static final int abc_list_pressed_holo_light=0x7f080036;
        /**
         * Long names change nothing about the value. This one is entry 0x0037, which is 55,
         * continuing the run one step after the entry above.
         */
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;
        public static final int abc_list_selector_background_transition_holo_light=0x7f080038;
        public static final int abc_list_selector_disabled_holo_dark=0x7f080039;
        public static final int abc_list_selector_disabled_holo_light=0x7f08003a;
        public static final int abc_list_selector_holo_dark=0x7f08003b;
        public static final int abc_list_selector_holo_light=0x7f08003c;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;
        public static final int abc_popup_background_mtrl_mult=0x7f08003e;
        public static final int abc_ratingbar_indicator_material=0x7f08003f;
        public static final int abc_ratingbar_material=0x7f080040;
        public static final int abc_ratingbar_small_material=0x7f080041;
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;
        public static final int abc_seekbar_thumb_material=0x7f080047;
        public static final int abc_seekbar_tick_mark_material=0x7f080048;
        public static final int abc_seekbar_track_material=0x7f080049;
        public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;
        public static final int abc_spinner_textfield_background_material=0x7f08004b;
        public static final int abc_switch_thumb_material=0x7f08004c;
        public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
        public static final int abc_tab_indicator_material=0x7f08004e;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
        public static final int abc_text_cursor_material=0x7f080050;
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;
        public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;
        public static final int abc_textfield_default_mtrl_alpha=0x7f080058;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;
        public static final int abc_textfield_search_material=0x7f08005b;
        /**
         * The abc_ run ends here. It spans 0x0007 to 0x005c, that is 86 names on 86 consecutive
         * values, from 7 through 92.
         */
        public static final int abc_vector_test=0x7f08005c;
        public static final int add_photo=0x7f08005d;
        /**
         * The value jumps from 0x5d for add_photo to 0x61 here, a step of four. Ids are therefore
         * not contiguous, and code must never derive one id by adding an offset to another.
         */
        public static final int avd_hide_password=0x7f080061;
        public static final int avd_show_password=0x7f080062;
        public static final int back_white=0x7f080063;
        public static final int bg_base_dialog_shape=0x7f080064;
        public static final int bg_freeze=0x7f08006b;
        public static final int bg_toast=0x7f08007c;
        /**
         * Another gap sits here: bg_toast is 0x7c (124) and this entry is 0x87 (135), a step of
         * eleven. Ordering by name still holds, since bga sorts after bg_toast.
         */
        public static final int bga_adapter_divider_shape=0x7f080087;
        public static final int bga_adapter_white_gray=0x7f080088;
        public static final int bga_refresh_loding=0x7f080089;
        public static final int black_background=0x7f08008a;
        public static final int brvah_sample_footer_loading=0x7f08008b;
        public static final int brvah_sample_footer_loading_progress=0x7f08008c;
        public static final int btn_bg=0x7f08008d;
        /**
         * The four checkbox entries from 0x8e to 0x91 are consecutive. The radio entries below
         * then resume at 0x94, skipping two values.
         */
        public static final int btn_checkbox_checked_mtrl=0x7f08008e;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08008f;
        public static final int btn_checkbox_unchecked_mtrl=0x7f080090;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080091;
        public static final int btn_radio_off_mtrl=0x7f080094;
        public static final int btn_radio_off_to_on_mtrl_animation=0x7f080095;
        public static final int btn_radio_on_mtrl=0x7f080096;
        public static final int btn_radio_on_to_off_mtrl_animation=0x7f080097;
        public static final int cancel_btn_bg=0x7f080098;
        public static final int chat_btn_bg=0x7f080099;
        public static final int chat_icon=0x7f08009a;
        /**
         * Here the step from chat_icon is ten, from 0x9a (154) to 0xa4 (164). A loop over a range
         * of ids would hit values that no name here holds.
         */
        public static final int close=0x7f0800a4;
        public static final int delete=0x7f0800a6;
        public static final int design_bottom_navigation_item_background=0x7f0800a7;
        public static final int design_fab_background=0x7f0800a8;
        public static final int design_ic_visibility=0x7f0800a9;
        public static final int design_ic_visibility_off=0x7f0800aa;
        public static final int design_password_eye=0x7f0800ab;
        public static final int design_snackbar_background=0x7f0800ac;
        public static final int edit_nick_input_bg=0x7f0800ad;
        public static final int gg_back=0x7f0800b0;
        public static final int gg_round_white_bg=0x7f0800b2;
        public static final int gg_transparent_bg=0x7f0800b3;
        public static final int gray_radius=0x7f0800b4;
        public static final int height_item_select_bg=0x7f0800b5;
        /**
         * This entry is 0xbd (189), eight past height_item_select_bg at 0xb5 (181). The ic_
         * entries that follow are themselves not contiguous, since 0xbe, 0xc1, 0xc2 and 0xc3 are
         * skipped.
         */
        public static final int ic_calendar_black_24dp=0x7f0800bd;
        public static final int ic_clear_black_24dp=0x7f0800bf;
        public static final int ic_edit_black_24dp=0x7f0800c0;
        public static final int ic_keyboard_arrow_left_black_24dp=0x7f0800c4;
        public static final int ic_keyboard_arrow_right_black_24dp=0x7f0800c5;
        public static final int ic_launcher_background=0x7f0800c6;
        public static final int ic_launcher_foreground=0x7f0800c7;
        public static final int ic_menu_arrow_down_black_24dp=0x7f0800c8;
        public static final int ic_menu_arrow_up_black_24dp=0x7f0800c9;
        public static final int ic_mtrl_checked_circle=0x7f0800ca;
        public static final int ic_mtrl_chip_checked_black=0x7f0800cb;
        public static final int ic_mtrl_chip_checked_circle=0x7f0800cc;
        public static final int ic_mtrl_chip_close_circle=0x7f0800cd;
        public static final int indicator_selected=0x7f0800d5;
        public static final int indicator_unselected=0x7f0800d6;
        /**
         * The entry jumps from 0xd6 (214) to 0x10a (266), a step of 52, and here passes 0xff for
         * the first time. The entry field is sixteen bits wide, so up to 65535 entries fit without
         * touching the 0x08 type byte.
         */
        public static final int mtrl_dialog_background=0x7f08010a;
        public static final int mtrl_dropdown_arrow=0x7f08010b;
        public static final int mtrl_ic_arrow_drop_down=0x7f08010c;
        public static final int mtrl_ic_arrow_drop_up=0x7f08010d;
        public static final int mtrl_ic_cancel=0x7f08010e;
        public static final int mtrl_ic_error=0x7f08010f;
        public static final int mtrl_popupmenu_background=0x7f080110;
        public static final int mtrl_popupmenu_background_dark=0x7f080111;
        public static final int mtrl_tabs_default_indicator=0x7f080112;
        public static final int navigation_empty_icon=0x7f080113;
        public static final int next_black=0x7f080114;
        public static final int no_banner=0x7f080115;
        public static final int normal_config_item_bg=0x7f080116;
        /**
         * Entries 0x117 through 0x122 are contiguous, with twelve names on twelve values. That
         * holds only within this run, as the gaps elsewhere show.
         */
        public static final int notification_action_background=0x7f080117;
        public static final int notification_bg=0x7f080118;
        public static final int notification_bg_low=0x7f080119;
        public static final int notification_bg_low_normal=0x7f08011a;
        public static final int notification_bg_low_pressed=0x7f08011b;
        public static final int notification_bg_normal=0x7f08011c;
        public static final int notification_bg_normal_pressed=0x7f08011d;
        public static final int notification_icon_background=0x7f08011e;
        public static final int notification_template_icon_bg=0x7f08011f;
        public static final int notification_template_icon_low_bg=0x7f080120;
        public static final int notification_tile_bg=0x7f080121;
        public static final int notify_panel_notification_icon_bg=0x7f080122;
        /**
         * Six contiguous entries, 0x123 through 0x128, follow straight on from the run above.
         */
        public static final int other_person_appearance_bg=0x7f080123;
        public static final int other_person_character_bg=0x7f080124;
        public static final int other_person_interest_bg=0x7f080125;
        public static final int other_person_label_bg=0x7f080126;
        public static final int other_person_nestedscrollview_bg=0x7f080127;
        public static final int other_person_sport_bg=0x7f080128;
        /**
         * The value steps from 0x128 to 0x12e (296 to 302), so five values in between belong to no
         * name here.
         */
        public static final int save_btn_bg=0x7f08012e;
        public static final int select_config_item_bg=0x7f080133;
        public static final int selector_pickerview_btn=0x7f080135;
        /**
         * These four sex_ entries sit on 0x137 through 0x13a, one value past
         * selector_pickerview_btn at 0x135.
         */
        public static final int sex_boy=0x7f080137;
        public static final int sex_boy_bg=0x7f080138;
        public static final int sex_girl=0x7f080139;
        public static final int sex_girl_bg=0x7f08013a;
        /**
         * The step from sex_girl_bg is 27, from 0x13a (314) to 0x155 (341).
         */
        public static final int test_custom_background=0x7f080155;
        public static final int tooltip_frame_dark=0x7f080156;
        public static final int tooltip_frame_light=0x7f080157;
        /**
         * This is the highest entry, 0x174, which is 372, still far below the 0xffff limit of the
         * entry field. Every constant in the class therefore lies between 0x7f080007 and
         * 0x7f080174.
         */
        public static final int white_radius=0x7f080174;
}
