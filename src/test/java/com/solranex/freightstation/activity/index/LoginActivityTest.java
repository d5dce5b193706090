/*
 * Drives the login, register and lost-password screens under Robolectric against the base class's
 * `server`, and checks toasts, whether a screen finishes, and MyApplication.user. The helpers
 * build a screen, type into its fields and click, then idle the main looper so the work the click
 * posted runs. Replies that arrive later are awaited through waitFor conditions. fromLogin reaches
 * the register and lost-password screens only through the login screen's links, reusing the intent
 * the click started. requestCode ties the UI to the server's database: it taps the code button,
 * then reads back the code stored for that mobile so the test can type it.
 */
package com.solranex.freightstation.activity.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.solranex.freightstation.AppTestCase;
import com.solranex.freightstation.MyApplication;
import com.solranex.freightstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in screens against the stand-in server: log in, register with an SMS code, reset a password. */
public class LoginActivityTest extends AppTestCase {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views can be
     * found and clicked as soon as this returns.
     */
    private static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the login screen and follows its link (0 for none) to the screen it starts. */
    private static Activity fromLogin(int link) {
        Activity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Link 0 returns the login screen itself; any other id is clicked, and the login screen
        // must be finishing afterwards.
        if (link == 0) {
            return login;
        }
        click(login, link);
        assertTrue(login.isFinishing());
        // The intent the click started is reused, so the next screen gets whatever extras the
        // login screen put on it.
        Intent next = shadowOf(login).getNextStartedActivity();
        // Only two links are told apart: first_register opens RegisterActivity, and any other id
        // is opened as LostPasswordActivity.
        return open(link == R.id.first_register ? RegisterActivity.class : LostPasswordActivity.class, next);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so a toast raised during local
        // validation is already the latest one when a caller asserts on it without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast is compared, so the condition holds as soon as the newest
                // message has this text, even if that message was left over from an earlier
                // action.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static void assertToast(String text) {
        // There is no wait here, so this suits prompts the screen shows during the click itself,
        // before any request goes out.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Asks the screen for a code and answers the code the server's SMS stand-in holds. */
    private String requestCode(Activity activity, int button, final String mobile) {
        click(activity, button);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A null code means the server has not yet stored one for this mobile, so the
                // condition turns true once the request has reached it.
                return server.getDb().lastCode(mobile) != null;
            }
        });
        // The lookup is repeated after the wait, so the caller gets the code the server now holds.
        return server.getDb().lastCode(mobile);
    }

    private static Activity login(String name, String password) {
        // Each call builds a new login screen, so a second login in the same test does not reuse
        // the earlier form.
        Activity login = fromLogin(0);
        type(login, R.id.UsersName, name);
        type(login, R.id.PasswordMd5, password);
        click(login, R.id.login_button);
        return login;
    }

    private static void waitForFinish(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    @Test
    public void loginKeepsTheUserAcrossARestart() {
        // The screen finishes only after the server accepts the credentials; the user is then the
        // seeded record with id 1.
        waitForFinish(login("huayun", "123456"));
        assertEquals(1, MyApplication.user.getUserId());
        assertEquals("华运物流", MyApplication.user.getCompanyName());

        // Clearing the static user and calling the application's onCreate again acts as a restart;
        // the user must come back from what the login stored, with isIsEnter set.
        MyApplication.user = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("huayun", MyApplication.user.getUserName());
        assertTrue(MyApplication.user.isIsEnter());
    }

    @Test
    public void loginRejectsAWrongPasswordAndEmptyFields() {
        // A wrong password keeps the screen open and leaves MyApplication.user null.
        Activity login = login("huayun", "654321");
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertNull(MyApplication.user);

        // Whitespace counts as empty: two spaces for the name and one for the password each raise
        // their own prompt before any request is made.
        type(login, R.id.UsersName, "  ");
        click(login, R.id.login_button);
        assertToast("请输入用户名");
        type(login, R.id.UsersName, "huayun");
        type(login, R.id.PasswordMd5, " ");
        click(login, R.id.login_button);
        assertToast("请输入密码");
    }

    @Test
    public void registerWithTheSmsCodeLogsIn() {
        Activity register = fromLogin(R.id.first_register);
        type(register, R.id.tel_phone, "13912345678");
        String code = requestCode(register, R.id.code_click, "13912345678");
        // Once a code has been sent, the button shows a countdown ending in "s 后重试" and stops
        // taking clicks.
        assertTrue(text(register, R.id.code_click).endsWith("s 后重试"));
        assertFalse(register.findViewById(R.id.code_click).isClickable());

        type(register, R.id.register_account, "newstation");
        type(register, R.id.register_password, "pass123");
        type(register, R.id.register_password_confirm, "pass123");
        type(register, R.id.company_name, "新站物流");
        type(register, R.id.code_text, code);
        // With the code the server sent, registering also logs in, so MyApplication.user holds the
        // new account name.
        click(register, R.id.register_button);
        waitForFinish(register);
        assertToast("注册成功");
        assertEquals("newstation", MyApplication.user.getUserName());
        assertTrue(MyApplication.user.isIsEnter());
    }

    @Test
    public void registerRejectsABadMobileMismatchedPasswordsATakenNameAndAWrongCode() {
        Activity register = fromLogin(R.id.first_register);
        // A five-digit mobile is rejected locally: the field is cleared and the server stores no
        // code for it.
        type(register, R.id.tel_phone, "12345");
        click(register, R.id.code_click);
        assertToast("请输入正确的手机号码");
        assertEquals("", text(register, R.id.tel_phone));
        assertNull(server.getDb().lastCode("12345"));

        type(register, R.id.register_account, "huayun");
        type(register, R.id.register_password, "pass123");
        type(register, R.id.register_password_confirm, "pass124");
        type(register, R.id.tel_phone, "13912345678");
        type(register, R.id.code_text, "000000");
        click(register, R.id.register_button);
        // Mismatched passwords are caught before anything is sent, even though the name and code
        // are also bad at this point.
        assertToast("两次密码输入不一致");

        type(register, R.id.register_password_confirm, "pass123");
        click(register, R.id.register_button);
        // Once the passwords match, the request goes out and the server rejects the taken name
        // huayun; this toast arrives asynchronously, so it is awaited.
        waitForToast("用户名已存在");

        type(register, R.id.register_account, "newstation");
        click(register, R.id.register_button);
        // With a free name the request passes the name check, so the failure now comes from
        // 000000, a code that was never sent.
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        assertNull(MyApplication.user);
    }

    @Test
    public void resetPasswordBySmsChangesTheLoginPassword() {
        Activity lost = fromLogin(R.id.miss_password);
        type(lost, R.id.lost_password_account, "driver01");
        type(lost, R.id.lost_password_phone, "13800000003");
        String code = requestCode(lost, R.id.lost_code_click, "13800000003");
        type(lost, R.id.lost_code_text, code);
        type(lost, R.id.new_password, "newpass");
        click(lost, R.id.keep_button);
        waitForFinish(lost);
        assertToast("修改成功");

        // The old password 888888 must now fail, and the new password must log in as user 3.
        login("driver01", "888888");
        waitForToast("用户名或密码错误");
        waitForFinish(login("driver01", "newpass"));
        assertNotNull(MyApplication.user);
        assertEquals(3, MyApplication.user.getUserId());
    }

    @Test
    public void resetPasswordRejectsAnotherUsersPhoneAndAWrongCode() {
        Activity lost = fromLogin(R.id.miss_password);
        type(lost, R.id.lost_password_account, "driver01");
        // 13800000001 does not belong to driver01, so the server refuses and stores no code for
        // it.
        type(lost, R.id.lost_password_phone, "13800000001");
        click(lost, R.id.lost_code_click);
        waitForToast("手机号码与用户名不匹配");
        assertNull(server.getDb().lastCode("13800000001"));

        type(lost, R.id.lost_password_phone, "13800000003");
        // The code that is sent is ignored and "wrong" is typed instead, so saving fails with a
        // code error and the screen stays open.
        requestCode(lost, R.id.lost_code_click, "13800000003");
        type(lost, R.id.lost_code_text, "wrong");
        type(lost, R.id.new_password, "newpass");
        click(lost, R.id.keep_button);
        waitForToast("验证码错误");
        assertFalse(lost.isFinishing());
    }
}
