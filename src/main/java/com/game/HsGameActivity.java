/*
 * Starts the game through the GameActivity base class and, in initializeR, copies 195 values read
 * from R into same-named static fields of the R$anim, R$color, R$drawable, R$id, R$layout, R$raw,
 * R$string, R$style and R$xml classes. Data moves one way, from R into those holders, and nothing
 * here reads the holders back. onCreate passes the base class a Class object rather than an add-in
 * instance, and does so before delegating, so the base creation logic runs with that choice
 * already stored. Nothing in this class calls initializeR; it is an override, so when it runs is
 * decided by the base class.
 */
package com.game;

import android.os.Bundle;

import com.fennorix.app.addin.billing.sms.taiguoSDKAddin;
import com.fennorix.app.entry.R$anim;
import com.fennorix.app.entry.R$color;
import com.fennorix.app.entry.R$drawable;
import com.fennorix.app.entry.R$id;
import com.fennorix.app.entry.R$layout;
import com.fennorix.app.entry.R$raw;
import com.fennorix.app.entry.R$string;
import com.fennorix.app.entry.R$style;
import com.fennorix.app.entry.R$xml;
import com.hs.game.GameActivity;
import com.txfh.asokarevenge1106.R;

/**
 * Game entry activity. It chooses the charge add-in and fills the com.fennorix.app.entry R$
 * holders with this package's resource ids.
 */
public class HsGameActivity extends GameActivity {
	/**
	 * Passes the Class object taiguoSDKAddin.class, not an instance, so no add-in object is built
	 * in this method. The call comes before super.onCreate; moved after it, anything the base
	 * onCreate does with the charge setting would run before the setting is stored.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.setChargeSDK(taiguoSDKAddin.class);
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Each line copies one value from an R field into the R$ field of the same category and,
	 * except for one style entry, the same name. A reference to an R field that does not exist
	 * fails to compile, so renaming or removing a resource breaks the build here. A resource added
	 * for code that reads an R$ holder needs a new line in the matching block, or this method
	 * never sets that holder field.
	 */
	@Override
    public void initializeR(){
    	// Animation block, 33 entries: five brower_*_selector names, three checkbox entries,
    	// comment_selector, four slide_ entries and twenty switch_ entries.
    	R$anim.brower_back_selector = R.anim.brower_back_selector;
    	R$anim.brower_forward_selector = R.anim.brower_forward_selector;
    	R$anim.brower_quit_selector = R.anim.brower_quit_selector;
    	R$anim.brower_refresh_selector = R.anim.brower_refresh_selector;
    	R$anim.brower_setting_selector = R.anim.brower_setting_selector;
    	R$anim.checkbox_checked = R.anim.checkbox_checked;
    	R$anim.checkbox_selector = R.anim.checkbox_selector;
    	R$anim.checkbox_unchecked = R.anim.checkbox_unchecked;
    	R$anim.comment_selector = R.anim.comment_selector;
    	R$anim.slide_in_left = R.anim.slide_in_left;
    	R$anim.slide_in_right = R.anim.slide_in_right;
    	R$anim.slide_out_left = R.anim.slide_out_left;
    	R$anim.slide_out_right = R.anim.slide_out_right;
    	R$anim.switch_fade = R.anim.switch_fade;
    	R$anim.switch_hold = R.anim.switch_hold;
    	R$anim.switch_hyperspace_in = R.anim.switch_hyperspace_in;
    	R$anim.switch_hyperspace_out = R.anim.switch_hyperspace_out;
    	R$anim.switch_my_alpha_action = R.anim.switch_my_alpha_action;
    	R$anim.switch_my_scale_action = R.anim.switch_my_scale_action;
    	R$anim.switch_push_left_in = R.anim.switch_push_left_in;
    	R$anim.switch_push_left_out = R.anim.switch_push_left_out;
    	R$anim.switch_push_up_in = R.anim.switch_push_up_in;
    	R$anim.switch_push_up_out = R.anim.switch_push_up_out;
    	R$anim.switch_scale_rotate = R.anim.switch_scale_rotate;
    	R$anim.switch_scale_translate = R.anim.switch_scale_translate;
    	R$anim.switch_scale_translate_rotate = R.anim.switch_scale_translate_rotate;
    	R$anim.switch_slide_down_out = R.anim.switch_slide_down_out;
    	R$anim.switch_slide_left = R.anim.switch_slide_left;
    	R$anim.switch_slide_right = R.anim.switch_slide_right;
    	R$anim.switch_slide_up_in = R.anim.switch_slide_up_in;
    	R$anim.switch_wave_scale = R.anim.switch_wave_scale;
    	R$anim.switch_zoom_enter = R.anim.switch_zoom_enter;
    	R$anim.switch_zoom_exit = R.anim.switch_zoom_exit;
    	
    	// Color block, 28 entries, seven of them _start/_end pairs (black, blue, dgrey, grey,
    	// item_grey, lgrey, purple), each half being its own field and its own assignment.
    	R$color.background = R.color.background;
    	R$color.black = R.color.black;
    	R$color.black_end = R.color.black_end;
    	R$color.black_start = R.color.black_start;
    	R$color.blue_badges_mayor = R.color.blue_badges_mayor;
    	R$color.blue_end = R.color.blue_end;
    	R$color.blue_start = R.color.blue_start;
    	R$color.brower_button_bg = R.color.brower_button_bg;
    	R$color.color_bright_green = R.color.color_bright_green;
    	R$color.color_score_list_adapter_highlight = R.color.color_score_list_adapter_highlight;
    	R$color.color_score_mayor_section_background = R.color.color_score_mayor_section_background;
    	R$color.dgrey_end = R.color.dgrey_end;
    	R$color.dgrey_start = R.color.dgrey_start;
    	R$color.grey_end = R.color.grey_end;
    	R$color.grey_start = R.color.grey_start;
    	R$color.item_grey_end = R.color.item_grey_end;
    	R$color.item_grey_start = R.color.item_grey_start;
    	R$color.lgrey_end = R.color.lgrey_end;
    	R$color.lgrey_start = R.color.lgrey_start;
    	R$color.purple_end = R.color.purple_end;
    	R$color.purple_start = R.color.purple_start;
    	R$color.tip_detail_actions_background = R.color.tip_detail_actions_background;
    	R$color.titletextcolor = R.color.titletextcolor;
    	R$color.transparent = R.color.transparent;
    	R$color.user_details_activity_general = R.color.user_details_activity_general;
    	R$color.vlgrey = R.color.vlgrey;
    	R$color.white = R.color.white;
    	R$color.window_bg = R.color.window_bg;
    	
    	// Drawable block, 14 entries: a pressed and an unpressed image for each of brower_back,
    	// brower_forward, brower_quit, brower_refresh, brower_setting and comment, plus
    	// ic_launcher and setting_bg. The six pair stems match the six selector names in the
    	// animation block.
    	R$drawable.brower_back_pressed = R.drawable.brower_back_pressed;
    	R$drawable.brower_back_unpressed = R.drawable.brower_back_unpressed;
    	R$drawable.brower_forward_pressed = R.drawable.brower_forward_pressed;
    	R$drawable.brower_forward_unpressed = R.drawable.brower_forward_unpressed;
    	R$drawable.brower_quit_pressed = R.drawable.brower_quit_pressed;
    	R$drawable.brower_quit_unpressed = R.drawable.brower_quit_unpressed;
    	R$drawable.brower_refresh_pressed = R.drawable.brower_refresh_pressed;
    	R$drawable.brower_refresh_unpressed = R.drawable.brower_refresh_unpressed;
    	R$drawable.brower_setting_pressed = R.drawable.brower_setting_pressed;
    	R$drawable.brower_setting_unpressed = R.drawable.brower_setting_unpressed;
    	R$drawable.comment_pressed = R.drawable.comment_pressed;
    	R$drawable.comment_unpressed = R.drawable.comment_unpressed;
    	R$drawable.ic_launcher = R.drawable.ic_launcher;
    	R$drawable.setting_bg = R.drawable.setting_bg;
    	
    	// View id block, 13 entries, seven of them with the webView prefix.
    	R$id.adLinearLayout = R.id.adLinearLayout;
    	R$id.adRelativeLayout = R.id.adRelativeLayout;
    	R$id.browserButtonGroup = R.id.browserButtonGroup;
    	R$id.browserView = R.id.browserView;
    	R$id.displayView = R.id.displayView;
    	R$id.gameView = R.id.gameView;
    	R$id.webViewClose = R.id.webViewClose;
    	R$id.webViewContainer = R.id.webViewContainer;
    	R$id.webViewGoBack = R.id.webViewGoBack;
    	R$id.webViewGoForward = R.id.webViewGoForward;
    	R$id.webViewProgressBar = R.id.webViewProgressBar;
    	R$id.webViewRefresh = R.id.webViewRefresh;
    	R$id.webViewSetting = R.id.webViewSetting;
    	
    	// The layout, raw and xml blocks are small: three layouts here, one raw entry named alert,
    	// and one xml entry, setting_preference, at the end of the method.
    	R$layout.admob_view = R.layout.admob_view;
    	R$layout.browser_view = R.layout.browser_view;
    	R$layout.game_view = R.layout.game_view;
    	
    	R$raw.alert = R.raw.alert;
    	
    	// String block, the largest at 97 entries. Four entries end in _key (login_messageboard,
    	// receive_enable, switch_sound, switch_vibrate), each next to an entry with the same stem.
    	// Receive_enable, switch_sound and switch_vibrate also have a _msg entry. A new string
    	// used through R$string is only set if it gets a line here.
    	R$string.about_message = R.string.about_message;
    	R$string.about_title = R.string.about_title;
    	R$string.activate = R.string.activate;
    	R$string.activateAlert = R.string.activateAlert;
    	R$string.activateMsg = R.string.activateMsg;
    	R$string.activateSuccessAlert = R.string.activateSuccessAlert;
    	R$string.activateSuccessMsg = R.string.activateSuccessMsg;
    	R$string.age_verification_msg = R.string.age_verification_msg;
    	R$string.age_verification_ok = R.string.age_verification_ok;
    	R$string.age_verification_quit = R.string.age_verification_quit;
    	R$string.age_verification_title = R.string.age_verification_title;
    	R$string.app_name = R.string.app_name;
    	R$string.ask_download = R.string.ask_download;
    	R$string.back_btn = R.string.back_btn;
    	R$string.cancel = R.string.cancel;
    	R$string.category_alert_type = R.string.category_alert_type;
    	R$string.category_login_type = R.string.category_login_type;
    	R$string.category_msg_notice = R.string.category_msg_notice;
    	R$string.check_update_btn = R.string.check_update_btn;
    	R$string.check_update_failed = R.string.check_update_failed;
    	R$string.checking = R.string.checking;
    	R$string.close = R.string.close;
    	R$string.detectCheatingApp = R.string.detectCheatingApp;
    	R$string.download_complete = R.string.download_complete;
    	R$string.download_directory = R.string.download_directory;
    	R$string.downloading = R.string.downloading;
    	R$string.exitMsgBoard = R.string.exitMsgBoard;
    	R$string.exit_message = R.string.exit_message;
    	R$string.feedback_title = R.string.feedback_title;
    	R$string.getData = R.string.getData;
    	R$string.help = R.string.help;
    	R$string.init_shake = R.string.init_shake;
    	R$string.is_the_latest_version_message = R.string.is_the_latest_version_message;
    	R$string.logged_in = R.string.logged_in;
    	R$string.login_messageboard = R.string.login_messageboard;
    	R$string.login_messageboard_key = R.string.login_messageboard_key;
    	R$string.mark_btn = R.string.mark_btn;
    	R$string.mark_message = R.string.mark_message;
    	R$string.mark_title = R.string.mark_title;
    	R$string.no = R.string.no;
    	R$string.not_install_googleplay = R.string.not_install_googleplay;
    	R$string.not_logged_in = R.string.not_logged_in;
    	R$string.ok = R.string.ok;
    	R$string.paymentSucc = R.string.paymentSucc;
    	R$string.play = R.string.play;
    	R$string.prompt = R.string.prompt;
    	R$string.receive_enable = R.string.receive_enable;
    	R$string.receive_enable_key = R.string.receive_enable_key;
    	R$string.receive_enable_msg = R.string.receive_enable_msg;
    	R$string.save_picture = R.string.save_picture;
    	R$string.save_picture_success = R.string.save_picture_success;
    	R$string.send_email = R.string.send_email;
    	R$string.set_wallpaper = R.string.set_wallpaper;
    	R$string.set_wallpaper_success = R.string.set_wallpaper_success;
    	R$string.setting = R.string.setting;
    	R$string.setting_help = R.string.setting_help;
    	R$string.shake = R.string.shake;
    	R$string.shake_help = R.string.shake_help;
    	// The shake_ entries come in numbered runs: local alerts 1 to 3, local results 1 to 4,
    	// network alerts 1 to 3, network errors 1 and 2 with no underscore before the number, and
    	// boy and girl results 1 to 4 each. Each number is a separate field, so extending a run
    	// means one new line per number.
    	R$string.shake_local_alert_1 = R.string.shake_local_alert_1;
    	R$string.shake_local_alert_2 = R.string.shake_local_alert_2;
    	R$string.shake_local_alert_3 = R.string.shake_local_alert_3;
    	R$string.shake_local_error = R.string.shake_local_error;
    	R$string.shake_local_result_1 = R.string.shake_local_result_1;
    	R$string.shake_local_result_2 = R.string.shake_local_result_2;
    	R$string.shake_local_result_3 = R.string.shake_local_result_3;
    	R$string.shake_local_result_4 = R.string.shake_local_result_4;
    	R$string.shake_network_alert_1 = R.string.shake_network_alert_1;
    	R$string.shake_network_alert_2 = R.string.shake_network_alert_2;
    	R$string.shake_network_alert_3 = R.string.shake_network_alert_3;
    	R$string.shake_network_boy_result_1 = R.string.shake_network_boy_result_1;
    	R$string.shake_network_boy_result_2 = R.string.shake_network_boy_result_2;
    	R$string.shake_network_boy_result_3 = R.string.shake_network_boy_result_3;
    	R$string.shake_network_boy_result_4 = R.string.shake_network_boy_result_4;
    	R$string.shake_network_error1 = R.string.shake_network_error1;
    	R$string.shake_network_error2 = R.string.shake_network_error2;
    	R$string.shake_network_girl_result_1 = R.string.shake_network_girl_result_1;
    	R$string.shake_network_girl_result_2 = R.string.shake_network_girl_result_2;
    	R$string.shake_network_girl_result_3 = R.string.shake_network_girl_result_3;
    	R$string.shake_network_girl_result_4 = R.string.shake_network_girl_result_4;
    	R$string.share_btn = R.string.share_btn;
    	R$string.share_download = R.string.share_download;
    	R$string.share_message = R.string.share_message;
    	R$string.share_shake_message = R.string.share_shake_message;
    	R$string.share_title = R.string.share_title;
    	R$string.start_download = R.string.start_download;
    	R$string.switch_sound = R.string.switch_sound;
    	R$string.switch_sound_key = R.string.switch_sound_key;
    	R$string.switch_sound_msg = R.string.switch_sound_msg;
    	R$string.switch_vibrate = R.string.switch_vibrate;
    	R$string.switch_vibrate_key = R.string.switch_vibrate_key;
    	R$string.switch_vibrate_msg = R.string.switch_vibrate_msg;
    	R$string.tryListen = R.string.tryListen;
    	R$string.update_text = R.string.update_text;
    	R$string.update_title = R.string.update_title;
    	R$string.waiting = R.string.waiting;
    	R$string.welcome_view = R.string.welcome_view;
    	R$string.yes = R.string.yes;
    	
    	// Style block, five entries, copied by name except one.
    	R$style.CustomCheckBox = R.style.CustomCheckBox;
    	R$style.CustomWindowTitleBackground = R.style.CustomWindowTitleBackground;
    	R$style.CustomWindowTitleText = R.style.CustomWindowTitleText;
    	// The two names differ here: the holder field Default receives R.style.BaseStyle. A search
    	// for a Default style resource finds nothing, and renaming BaseStyle breaks this line.
    	R$style.Default = R.style.BaseStyle;
    	R$style.Default_NoTitleBar = R.style.Default_NoTitleBar;
    	
    	// Nothing is returned or checked, so a completed call only means every assignment ran.
    	R$xml.setting_preference = R.xml.setting_preference;
    }
}
