/*
 * Maps 278 names to fixed int values and does nothing else: there are no methods and no instance
 * state, so code that needs one of these keys reads the static field and passes or compares the
 * int. All values are distinct and rise field by field. The fields are listed in ascending
 * character-code order of their names, and an underscore sorts before a lowercase letter, which is
 * why app_name comes before appbar_scrolling_view_behavior; the name order and the value order
 * therefore agree. Each field is a static final int set from a literal, which makes it a
 * compile-time constant that Java copies into every class that reads it, so a changed value
 * reaches those classes only once they are recompiled.
 */
package app.resources.strings;

/**
 * Declared final, so no subclass can add fields or hide these names. No constructor is written, so
 * Java supplies a public no-argument one, but an instance holds nothing beyond the static fields.
 * Every value is positive, so 0 or any negative int never equals a field here. Because no two
 * values are equal, any set of these fields can serve together as case labels in one switch
 * without a duplicate-label error.
 */
public final class StringResources {

    /**
     * Lowest value in the class, 2131820544. This field and the 66 after it, down to
     * character_counter_pattern at 2131820610, each step up by exactly one, giving 67 values for
     * 67 fields.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_font_family_body_1_material = 2131820552;

    public static final int abc_font_family_body_2_material = 2131820553;

    public static final int abc_font_family_button_material = 2131820554;

    public static final int abc_font_family_caption_material = 2131820555;

    public static final int abc_font_family_display_1_material = 2131820556;

    public static final int abc_font_family_display_2_material = 2131820557;

    public static final int abc_font_family_display_3_material = 2131820558;

    public static final int abc_font_family_display_4_material = 2131820559;

    public static final int abc_font_family_headline_material = 2131820560;

    public static final int abc_font_family_menu_material = 2131820561;

    public static final int abc_font_family_subhead_material = 2131820562;

    public static final int abc_font_family_title_material = 2131820563;

    /**
     * The nine abc_menu_ fields from here take 2131820564 through 2131820572 with no hole. A range
     * test from this value to abc_menu_sym_shortcut_label therefore matches exactly those nine
     * fields and no other field in this class.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820564;

    public static final int abc_menu_ctrl_shortcut_label = 2131820565;

    public static final int abc_menu_delete_shortcut_label = 2131820566;

    public static final int abc_menu_enter_shortcut_label = 2131820567;

    public static final int abc_menu_function_shortcut_label = 2131820568;

    public static final int abc_menu_meta_shortcut_label = 2131820569;

    public static final int abc_menu_shift_shortcut_label = 2131820570;

    public static final int abc_menu_space_shortcut_label = 2131820571;

    public static final int abc_menu_sym_shortcut_label = 2131820572;

    public static final int abc_prepend_shortcut_label = 2131820573;

    public static final int abc_search_hint = 2131820574;

    public static final int abc_searchview_description_clear = 2131820575;

    public static final int abc_searchview_description_query = 2131820576;

    public static final int abc_searchview_description_search = 2131820577;

    public static final int abc_searchview_description_submit = 2131820578;

    public static final int abc_searchview_description_voice = 2131820579;

    public static final int abc_shareactionprovider_share_with = 2131820580;

    public static final int abc_shareactionprovider_share_with_application = 2131820581;

    /**
     * Last of the 39 abc_ fields, which span 2131820544 to 2131820582. app_name follows at
     * 2131820583, so the two name groups meet with no unused value between them.
     */
    public static final int abc_toolbar_collapse_description = 2131820582;

    public static final int app_name = 2131820583;

    public static final int appbar_scrolling_view_behavior = 2131820584;

    public static final int bank_deal_details_date_format = 2131820585;

    public static final int bank_deal_details_title = 2131820586;

    public static final int bottom_sheet_behavior = 2131820587;

    /**
     * The five card_drawer_ fields run from 2131820588 to 2131820592. They sit between
     * bottom_sheet_behavior at 2131820587 and cf_back at 2131820593, with no gap on either side.
     */
    public static final int card_drawer_card_hint_date = 2131820588;

    public static final int card_drawer_card_hint_name = 2131820589;

    public static final int card_drawer_gms_font_provider_authority = 2131820590;

    public static final int card_drawer_gms_font_provider_package = 2131820591;

    public static final int card_drawer_roboto_mono_query = 2131820592;

    /**
     * First of the 16 cf_ fields, 2131820593 through 2131820608, in unbroken order. Every value in
     * this range is already taken, so a field inserted here in name order would find no free value
     * between its neighbours.
     */
    public static final int cf_back = 2131820593;

    public static final int cf_card_date_hint = 2131820594;

    public static final int cf_card_name_hint = 2131820595;

    public static final int cf_card_number_hint = 2131820596;

    public static final int cf_card_number_info_hint = 2131820597;

    public static final int cf_complete_field = 2131820598;

    public static final int cf_confirm = 2131820599;

    public static final int cf_credit_title_app_bar = 2131820600;

    public static final int cf_debit_title_app_bar = 2131820601;

    public static final int cf_generic_error = 2131820602;

    public static final int cf_generic_title_app_bar = 2131820603;

    public static final int cf_issuers_header_title = 2131820604;

    /**
     * Shares its name tail with px_label_back but holds a different value, 2131820605 against
     * 2131820768. The two are not interchangeable in a comparison or a switch.
     */
    public static final int cf_label_back = 2131820605;

    public static final int cf_next = 2131820606;

    public static final int cf_retry = 2131820607;

    public static final int cf_without_connection = 2131820608;

    public static final int character_counter_content_description = 2131820609;

    /**
     * End of the opening run. The next field jumps from 2131820610 to 2131820630, so the 19 values
     * 2131820611 to 2131820629 belong to no field in this class.
     */
    public static final int character_counter_pattern = 2131820610;

    /**
     * This pair holds 2131820630 and 2131820631. After it the values jump by 8 to 2131820639,
     * leaving 2131820632 through 2131820638 unused here.
     */
    public static final int fab_transformation_scrim_behavior = 2131820630;

    public static final int fab_transformation_sheet_behavior = 2131820631;

    /**
     * From here through path_password_strike_through, the 11 fields again rise by one, from
     * 2131820639 to 2131820649.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820639;

    public static final int loading_message = 2131820640;

    public static final int login_password_hide = 2131820641;

    /**
     * Sits between login_password_hide at 2131820641 and login_password_show at 2131820643 only
     * because of name order, not because of any tie between the three values. A test such as id >=
     * login_password_hide && id <= login_password_show would also catch this field.
     */
    public static final int login_password_hint = 2131820642;

    public static final int login_password_show = 2131820643;

    public static final int mtrl_chip_close_icon_content_description = 2131820644;

    public static final int password_toggle_content_description = 2131820645;

    public static final int path_password_eye = 2131820646;

    public static final int path_password_eye_mask_strike_through = 2131820647;

    public static final int path_password_eye_mask_visible = 2131820648;

    /**
     * The value after this one, 2131820650, is held by no field; the next field starts at
     * 2131820651.
     */
    public static final int path_password_strike_through = 2131820649;

    /**
     * Opens the last unbroken run. From 2131820651 to ui_widget_banner_officialstore_label at
     * 2131820848, each field is one above the one before, giving 198 fields for 198 values. All
     * 195 px_ fields fall inside this run.
     */
    public static final int px_activity_checkout_title = 2131820651;

    public static final int px_always_on_discount_detail = 2131820652;

    public static final int px_amount_with_installments_holder = 2131820653;

    public static final int px_api_invalid_identification_number = 2131820654;

    public static final int px_bank_deals_action = 2131820655;

    public static final int px_bank_deals_lowres = 2131820656;

    public static final int px_bolbradesco_rejection = 2131820657;

    public static final int px_business_name = 2131820658;

    public static final int px_business_name_identification_label = 2131820659;

    public static final int px_button_back = 2131820660;

    public static final int px_button_continue = 2131820661;

    public static final int px_card_aspect_ratio = 2131820662;

    public static final int px_card_aspect_ratio_lowres = 2131820663;

    public static final int px_card_association_result_error_retry_button_text = 2131820664;

    public static final int px_card_association_result_error_text = 2131820665;

    public static final int px_card_association_result_go_back_button_text = 2131820666;

    public static final int px_card_association_result_success_text = 2131820667;

    public static final int px_card_expire_date_label = 2131820668;

    public static final int px_card_expiry_date = 2131820669;

    public static final int px_card_identification_label = 2131820670;

    public static final int px_card_identification_number = 2131820671;

    public static final int px_card_identification_type = 2131820672;

    public static final int px_card_installments_title = 2131820673;

    public static final int px_card_issuers_title = 2131820674;

    public static final int px_card_number_label = 2131820675;

    public static final int px_cardholder_name = 2131820676;

    public static final int px_cardholder_name_short = 2131820677;

    public static final int px_change_payment = 2131820678;

    public static final int px_cnpj_card_holder_identification_hint = 2131820679;

    public static final int px_collector_not_allowed_to_operate = 2131820680;

    public static final int px_continue_shopping = 2131820681;

    public static final int px_copied_to_clipboard_ack = 2131820682;

    public static final int px_cpf_card_holder_identification_hint = 2131820683;

    public static final int px_credit_payment_type = 2131820684;

    public static final int px_customer_equal_to_collector = 2131820685;

    public static final int px_customer_not_allowed_to_operate = 2131820686;

    public static final int px_date_divider = 2131820687;

    public static final int px_debit_payment_type = 2131820688;

    public static final int px_dialog_detail_payment_method_disable_black_list = 2131820689;

    public static final int px_dialog_detail_payment_method_disable_high_risk = 2131820690;

    public static final int px_dialog_detail_payment_method_disable_insufficient_amount = 2131820691;

    public static final int px_discount_amount_off_with_minus = 2131820692;

    public static final int px_discount_detail_end_date = 2131820693;

    public static final int px_discount_percent_off = 2131820694;

    public static final int px_discount_terms_and_conditions_linked_message = 2131820695;

    public static final int px_discount_terms_and_conditions_message = 2131820696;

    public static final int px_empty_bank_deals = 2131820697;

    public static final int px_empty_card_expiration_month = 2131820698;

    public static final int px_empty_card_expiration_year = 2131820699;

    public static final int px_empty_card_holder_name = 2131820700;

    public static final int px_empty_document_number = 2131820701;

    public static final int px_empty_document_type = 2131820702;

    public static final int px_ending_in = 2131820703;

    /**
     * The 27 px_error_ fields from here hold 2131820704 through 2131820730 in one contiguous
     * block. Code that needs all of them can loop from this value to
     * px_error_try_with_other_method inclusive and hit no other field.
     */
    public static final int px_error_bad_filled_action = 2131820704;

    public static final int px_error_description_call_1 = 2131820705;

    public static final int px_error_description_call_2 = 2131820706;

    public static final int px_error_description_card_disabled = 2131820707;

    public static final int px_error_description_contingency = 2131820708;

    public static final int px_error_description_duplicated_payment = 2131820709;

    public static final int px_error_description_max_attempts = 2131820710;

    public static final int px_error_description_other_reason = 2131820711;

    public static final int px_error_description_rejected_by_insufficient_amount_1 = 2131820712;

    public static final int px_error_description_rejected_by_insufficient_amount_2 = 2131820713;

    public static final int px_error_description_rejected_by_regulations = 2131820714;

    public static final int px_error_description_review_manual = 2131820715;

    public static final int px_error_failure_recovery_not_defined = 2131820716;

    public static final int px_error_message_detail_issuers = 2131820717;

    public static final int px_error_message_detail_no_payer_cost_found = 2131820718;

    public static final int px_error_message_detail_no_payment_method_list = 2131820719;

    public static final int px_error_message_email_required = 2131820720;

    public static final int px_error_message_excluded_all_payment_type = 2131820721;

    public static final int px_error_message_expired_preference = 2131820722;

    public static final int px_error_message_inactive_preference = 2131820723;

    public static final int px_error_message_invalid_installments = 2131820724;

    public static final int px_error_message_invalid_item = 2131820725;

    public static final int px_error_message_missing_identification_types = 2131820726;

    public static final int px_error_message_missing_payer_cost = 2131820727;

    public static final int px_error_message_missing_setting_for_bin = 2131820728;

    public static final int px_error_title = 2131820729;

    public static final int px_error_try_with_other_method = 2131820730;

    public static final int px_exclusion_one_element = 2131820731;

    public static final int px_exit_label = 2131820732;

    public static final int px_fill_your_data = 2131820733;

    public static final int px_form_card_title = 2131820734;

    public static final int px_form_card_title_payment_type = 2131820735;

    public static final int px_form_card_title_payment_type_prepaid = 2131820736;

    public static final int px_form_identification_title = 2131820737;

    public static final int px_got_it = 2131820738;

    public static final int px_identification_card_holder_hint = 2131820739;

    public static final int px_installments_by = 2131820740;

    public static final int px_installments_cft = 2131820741;

    public static final int px_installments_cftna = 2131820742;

    public static final int px_instant_accreditation_time = 2131820743;

    public static final int px_interest_label = 2131820744;

    /**
     * The 23 px_invalid_ fields take 2131820745 through 2131820767 with no gaps, ending at
     * px_invalid_users_involved.
     */
    public static final int px_invalid_card_bin = 2131820745;

    public static final int px_invalid_card_expiration_month = 2131820746;

    public static final int px_invalid_card_expiration_year = 2131820747;

    public static final int px_invalid_card_holder_name = 2131820748;

    public static final int px_invalid_card_length = 2131820749;

    public static final int px_invalid_card_luhn = 2131820750;

    public static final int px_invalid_card_number = 2131820751;

    public static final int px_invalid_card_number_incomplete = 2131820752;

    public static final int px_invalid_card_payment_method = 2131820753;

    public static final int px_invalid_cvv_length = 2131820754;

    public static final int px_invalid_empty_card = 2131820755;

    public static final int px_invalid_empty_name = 2131820756;

    public static final int px_invalid_expiry_date = 2131820757;

    public static final int px_invalid_field = 2131820758;

    public static final int px_invalid_identification_business_name = 2131820759;

    public static final int px_invalid_identification_last_name = 2131820760;

    public static final int px_invalid_identification_name = 2131820761;

    public static final int px_invalid_identification_number = 2131820762;

    public static final int px_invalid_payer_email = 2131820763;

    public static final int px_invalid_payment_method = 2131820764;

    public static final int px_invalid_payment_type_id = 2131820765;

    public static final int px_invalid_security_code = 2131820766;

    public static final int px_invalid_users_involved = 2131820767;

    public static final int px_label_back = 2131820768;

    public static final int px_label_close = 2131820769;

    public static final int px_lastname = 2131820770;

    public static final int px_max_coupon_amount = 2131820771;

    public static final int px_money = 2131820772;

    public static final int px_more_info = 2131820773;

    public static final int px_name = 2131820774;

    public static final int px_name_and_lastname_identification_label = 2131820775;

    public static final int px_no_connection_message = 2131820776;

    public static final int px_no_payment_methods_found = 2131820777;

    public static final int px_one_shot_discount_detail = 2131820778;

    public static final int px_pay = 2131820779;

    public static final int px_payer_information_first_and_last_name = 2131820780;

    public static final int px_payer_information_identification_type_and_number = 2131820781;

    public static final int px_payment_method_disable_title = 2131820782;

    public static final int px_payment_method_not_found = 2131820783;

    public static final int px_payment_types_title = 2131820784;

    public static final int px_pending_label = 2131820785;

    public static final int px_prefix_discount_amount = 2131820786;

    public static final int px_processing_payment_button = 2131820787;

    public static final int px_receipt = 2131820788;

    public static final int px_refresh_message = 2131820789;

    public static final int px_review_item_quantity = 2131820790;

    public static final int px_review_product_price = 2131820791;

    /**
     * The nine px_review_summary_ fields occupy 2131820792 to 2131820800. The two other px_review_
     * fields, for item quantity and product price, sit just below at 2131820790 and 2131820791, so
     * a range covering all px_review_ fields starts two lower than this one.
     */
    public static final int px_review_summary_arrear = 2131820792;

    public static final int px_review_summary_charges = 2131820793;

    public static final int px_review_summary_discount = 2131820794;

    public static final int px_review_summary_pay = 2131820795;

    public static final int px_review_summary_product = 2131820796;

    public static final int px_review_summary_products = 2131820797;

    public static final int px_review_summary_shipping = 2131820798;

    public static final int px_review_summary_taxes = 2131820799;

    public static final int px_review_summary_total = 2131820800;

    public static final int px_security_code = 2131820801;

    public static final int px_security_code_required = 2131820802;

    public static final int px_select_installments_title = 2131820803;

    public static final int px_standard_error_message = 2131820804;

    public static final int px_string_holder = 2131820805;

    public static final int px_summary_detail_item_description = 2131820806;

    public static final int px_terms_and_conditions = 2131820807;

    public static final int px_terms_and_conditions_message = 2131820808;

    public static final int px_text_active_card = 2131820809;

    public static final int px_text_authorized_call_for_authorize = 2131820810;

    public static final int px_text_card_enabled = 2131820811;

    public static final int px_text_how_can_authorize = 2131820812;

    public static final int px_text_insufficient_amount = 2131820813;

    public static final int px_text_insufficient_amount_title_description = 2131820814;

    public static final int px_text_pay_with_other_method = 2131820815;

    public static final int px_text_some_card_data_is_incorrect = 2131820816;

    public static final int px_text_state_account_activity_congrats = 2131820817;

    public static final int px_text_try_with_other_method = 2131820818;

    public static final int px_ticket_identification_label = 2131820819;

    /**
     * The 14 px_title_ fields, from here to px_title_rejection_max_attempts, span 2131820820 to
     * 2131820833 without a break.
     */
    public static final int px_title_activity_bank_deals = 2131820820;

    public static final int px_title_activity_call_for_authorize = 2131820821;

    public static final int px_title_activity_payment_methods = 2131820822;

    public static final int px_title_activity_terms_and_conditions = 2131820823;

    public static final int px_title_approved_payment = 2131820824;

    public static final int px_title_bad_filled_other = 2131820825;

    public static final int px_title_duplicated_reason_rejection = 2131820826;

    public static final int px_title_other_reason_rejection = 2131820827;

    public static final int px_title_pending_payment = 2131820828;

    public static final int px_title_rejection_account_high_risk = 2131820829;

    public static final int px_title_rejection_blacklist = 2131820830;

    public static final int px_title_rejection_fraud = 2131820831;

    public static final int px_title_rejection_high_risk = 2131820832;

    public static final int px_title_rejection_max_attempts = 2131820833;

    public static final int px_total_amount_holder = 2131820834;

    public static final int px_total_to_pay = 2131820835;

    public static final int px_try_other_card = 2131820836;

    public static final int px_unauthorized_client = 2131820837;

    /**
     * The three px_used_up_discount_ fields sit at 2131820838, 2131820839 and 2131820840. They
     * fall between px_unauthorized_client and px_we_apply_the_best_available_discount.
     */
    public static final int px_used_up_discount_detail = 2131820838;

    public static final int px_used_up_discount_row = 2131820839;

    public static final int px_used_up_discount_title = 2131820840;

    public static final int px_we_apply_the_best_available_discount = 2131820841;

    public static final int px_what_can_do = 2131820842;

    public static final int px_with_max_coupon_amount = 2131820843;

    public static final int px_you_can_finish_your_payment_with_cards = 2131820844;

    /**
     * Highest px_ value, 2131820845. The px_ fields therefore span 2131820651 up to here.
     */
    public static final int px_zero_rate = 2131820845;

    /**
     * Three fields whose names sort after every px_ name close the list, at 2131820846, 2131820847
     * and 2131820848.
     */
    public static final int search_menu_title = 2131820846;

    public static final int status_bar_notification_info_overflow = 2131820847;

    /**
     * Highest value in the class, 2131820848. It sits 15662799 below Integer.MAX_VALUE
     * (2147483647), so adding an offset larger than that to this value wraps around to a negative
     * int.
     */
    public static final int ui_widget_banner_officialstore_label = 2131820848;
}
