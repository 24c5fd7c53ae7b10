package res;

/** View ids of the call-screen bindings (app.binding2). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int accept = R.id.accept;
    public static final int acceptIV = R.id.acceptIV;
    public static final int avatar = R.id.avatar;
    public static final int backIV = R.id.backIV;
    public static final int bgImage = R.id.bgImage;
    public static final int bottomCL = R.id.bottomCL;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int bottomLL = R.id.bottomLL;
    public static final int bottomRL = R.id.bottomRL;
    public static final int btn_call = R.id.btn_call;
    public static final int btn_end_call = R.id.btn_end_call;
    public static final int btn_mute = R.id.btn_mute;
    public static final int btn_no = R.id.btn_no;
    public static final int btn_show_keypad = R.id.btn_show_keypad;
    public static final int btn_speaker = R.id.btn_speaker;
    public static final int btn_yes = R.id.btn_yes;
    public static final int callIV = R.id.callIV;
    public static final int contactImageRL = R.id.contactImageRL;
    public static final int decline = R.id.decline;
    public static final int declineIV = R.id.declineIV;
    public static final int dummrl = R.id.dummrl;
    public static final int image_view = R.id.image_view;
    public static final int iv_contact_image = R.id.iv_contact_image;
    public static final int iv_keypad_0 = R.id.iv_keypad_0;
    public static final int iv_keypad_1 = R.id.iv_keypad_1;
    public static final int iv_keypad_2 = R.id.iv_keypad_2;
    public static final int iv_keypad_3 = R.id.iv_keypad_3;
    public static final int iv_keypad_4 = R.id.iv_keypad_4;
    public static final int iv_keypad_5 = R.id.iv_keypad_5;
    public static final int iv_keypad_6 = R.id.iv_keypad_6;
    public static final int iv_keypad_7 = R.id.iv_keypad_7;
    public static final int iv_keypad_8 = R.id.iv_keypad_8;
    public static final int iv_keypad_9 = R.id.iv_keypad_9;
    public static final int iv_keypad_square = R.id.iv_keypad_square;
    public static final int iv_keypad_star = R.id.iv_keypad_star;
    public static final int layout_call_end = R.id.layout_call_end;
    public static final int layout_call_ringing = R.id.layout_call_ringing;
    public static final int layout_in_call = R.id.layout_in_call;
    public static final int layout_keypad = R.id.layout_keypad;
    public static final int loading = R.id.loading;
    public static final int messageET = R.id.messageET;
    public static final int messages = R.id.messages;
    public static final int name = R.id.name;
    public static final int nextIV = R.id.nextIV;
    public static final int numberTV = R.id.numberTV;
    public static final int oktv = R.id.oktv;
    public static final int personIV = R.id.personIV;
    public static final int progress = R.id.progress;
    public static final int sendMessage = R.id.sendMessage;
    public static final int setCallScreen = R.id.setCallScreen;
    public static final int setToPerson = R.id.setToPerson;
    public static final int settingsIV = R.id.settingsIV;
    public static final int textView11 = R.id.textView11;
    public static final int themesRV = R.id.themesRV;
    public static final int title = R.id.title;
    public static final int topContainer = R.id.topContainer;
    public static final int topRL = R.id.topRL;
    public static final int tv_caller_name = R.id.tv_caller_name;
    public static final int tv_caller_name_number = R.id.tv_caller_name_number;
    public static final int tv_caller_number = R.id.tv_caller_number;
    public static final int tv_delete_keypad = R.id.tv_delete_keypad;
    public static final int tv_duration = R.id.tv_duration;
    public static final int tv_hide_keypad = R.id.tv_hide_keypad;
    public static final int video_view = R.id.video_view;
    public static final int viewPager = R.id.viewPager;
}
