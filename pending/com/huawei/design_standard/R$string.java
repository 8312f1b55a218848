/*
 * Assigns fixed int ids to the text resources of this module, all with the upper half 0x7f13. Code
 * passes an id to getString, or to methods such as TextView.setText(int) and Toast.makeText that
 * accept an id, and the text for the current locale is looked up at runtime; getString throws
 * Resources.NotFoundException for an id with no entry. The ids follow string order of the names.
 */
package com.huawei.design_standard;

public final class R$string {
  public static final int design_standard_add_staff = 0x7f13039b;

  public static final int design_standard_choose_date_of_birth = 0x7f13039c;

  public static final int design_standard_city = 0x7f13039d;

  public static final int design_standard_click_to_upload_id_card = 0x7f13039e;

  public static final int design_standard_click_to_upload_id_card_back = 0x7f13039f;

  /**
   * The id jumps from 0x7f13039f to 0x7f1303a1 here, so the value between them is not named by
   * this class and ids must never be computed from a neighbour.
   */
  public static final int design_standard_click_to_upload_personal = 0x7f1303a1;

  public static final int design_standard_create_new_account = 0x7f1303a2;

  public static final int design_standard_date_of_birth = 0x7f1303a3;

  public static final int design_standard_day = 0x7f1303a4;

  public static final int design_standard_delete = 0x7f1303a5;

  public static final int design_standard_first_name = 0x7f1303a6;

  public static final int design_standard_gender = 0x7f1303a7;

  public static final int design_standard_get_code_fail = 0x7f1303a8;

  public static final int design_standard_get_code_success = 0x7f1303a9;

  public static final int design_standard_get_otp = 0x7f1303aa;

  public static final int design_standard_home_no = 0x7f1303ab;

  public static final int design_standard_house_no = 0x7f1303ac;

  public static final int design_standard_id_information = 0x7f1303ad;

  public static final int design_standard_id_number = 0x7f1303ae;

  public static final int design_standard_id_type = 0x7f1303af;

  public static final int design_standard_invitation_code = 0x7f1303b0;

  public static final int design_standard_kebele = 0x7f1303b1;

  public static final int design_standard_last_name = 0x7f1303b2;

  public static final int design_standard_middle_name = 0x7f1303b3;

  public static final int design_standard_month = 0x7f1303b4;

  public static final int design_standard_nationality = 0x7f1303b5;

  public static final int design_standard_next = 0x7f1303b6;

  public static final int design_standard_other_information = 0x7f1303b7;

  public static final int design_standard_otp = 0x7f1303b8;

  public static final int design_standard_phone_number = 0x7f1303b9;

  public static final int design_standard_please_choose = 0x7f1303ba;

  public static final int design_standard_please_choose_date_of_birth = 0x7f1303bb;

  public static final int design_standard_please_input_smscode = 0x7f1303bc;

  public static final int design_standard_please_input_your_first_name = 0x7f1303bd;

  public static final int design_standard_please_input_your_homeno = 0x7f1303be;

  public static final int design_standard_please_input_your_idnumber = 0x7f1303bf;

  public static final int design_standard_please_input_your_last_name = 0x7f1303c0;

  public static final int design_standard_please_input_your_middle_name = 0x7f1303c1;

  public static final int design_standard_please_input_your_phonenumber = 0x7f1303c2;

  public static final int design_standard_please_input_your_phonenumber_at_least_five_number = 0x7f1303c3;

  public static final int design_standard_please_select_your_birthday = 0x7f1303c4;

  public static final int design_standard_please_select_your_city = 0x7f1303c5;

  public static final int design_standard_please_select_your_gender = 0x7f1303c6;

  public static final int design_standard_please_select_your_idtype = 0x7f1303c7;

  public static final int design_standard_please_select_your_kebele = 0x7f1303c8;

  public static final int design_standard_please_select_your_nationality = 0x7f1303c9;

  public static final int design_standard_please_select_your_region = 0x7f1303ca;

  public static final int design_standard_please_select_your_woreda = 0x7f1303cb;

  public static final int design_standard_please_upload_the_personal_picture = 0x7f1303cc;

  public static final int design_standard_region = 0x7f1303cd;

  public static final int design_standard_register_opratortype = 0x7f1303ce;

  public static final int design_standard_staff_profile = 0x7f1303cf;

  /**
   * When a text needs values filled in, getString(id, args) formats it by String.format rules
   * under the current locale; whether an entry takes arguments cannot be seen from its id.
   */
  public static final int design_standard_verify_code_fail = 0x7f1303d0;

  /**
   * design_standard_wereda and design_standard_woreda are two separate entries with their own ids,
   * 0x7f1303d1 and 0x7f1303d2, so editing the text of one leaves the other unchanged and each
   * caller sees only the one it names.
   */
  public static final int design_standard_wereda = 0x7f1303d1;

  public static final int design_standard_woreda = 0x7f1303d2;

  public static final int design_standard_year = 0x7f1303d3;

  public static final int design_standard_your_phone_number_haven = 0x7f1303d4;

  public static final int design_standard_zone_sub_city = 0x7f1303d5;

  /**
   * Names starting with designstandard_ come after every design_standard_ name because the
   * underscore (0x5F) sorts before the letter s (0x73), so this group starts at 0x7f130413, past
   * the last design_standard_ id 0x7f1303d5.
   */
  public static final int designstandard_error_message = 0x7f130413;

  public static final int designstandard_merchant_name = 0x7f130437;

  public static final int designstandard_merchant_order_number = 0x7f130438;

  public static final int designstandard_name_of_commodity = 0x7f13043f;

  public static final int designstandard_order_amount = 0x7f13044c;

  public static final int designstandard_register_selectopertype = 0x7f130466;

  public static final int designstandard_set_amount = 0x7f130470;

  public static final int designstandard_short_code = 0x7f130477;

  public static final int designstandard_the_devices_is_running_in_emulator = 0x7f130484;

  public static final int designstandard_total_fee = 0x7f13048a;

  public static final int designstandard_transaction_time = 0x7f13048d;

  public static final int designstandard_type_of_transaction = 0x7f130494;

  /**
   * The one name with neither prefix sorts after both groups, 'q' being above 'd', and so holds
   * the highest id in the class.
   */
  public static final int qrcode_save_image = 0x7f130893;

  private R$string() {}
}
