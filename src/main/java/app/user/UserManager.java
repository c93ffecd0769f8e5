/*
 * Keeps the current user in one static field. loadUser restores it from an encoded JSON
 * preference, falls back to a blank user, and stamps the device identifiers on it. It then starts
 * a background fetch whose result replaces and re-saves the user through UserResponseConsumer.
 */
package app.user;

import android.text.TextUtils;

import app.api.ApiClient;
import app.util.CodecUtil;
import app.util.DeviceUtil;
import app.util.JsonUtil;
import app.util.PrefsUtils;

import com.garnolia.bename.App;
import com.garnolia.bename.net.request.Request;
import com.garnolia.bename.user.User;

public class UserManager {


    public static User currentUser;

    public static User getCurrentUser(){
        return currentUser;
    }

    public static User setCurrentUser(User newUser){
        UserManager.currentUser=newUser;
        return newUser;
    }

    public static User getUser(){
        return currentUser;
    }

    public static void loadUser() {
        String userJsonStr=PrefsUtils.getString("pref_user_info","");
        if(!TextUtils.isEmpty(userJsonStr)){
            // UserResponseConsumer stores the value encoded, so it must be decoded before parsing.
            // A parse failure is only printed, and currentUser keeps whatever it held.
            userJsonStr= CodecUtil.decode(userJsonStr);
            try {
                currentUser=JsonUtil.fromJson(userJsonStr, User.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Covers both an empty preference and a failed parse, so the device fields below are never
        // set on null.
        if(currentUser==null){
            currentUser=new User();
        }
        currentUser.setDeviceId(DeviceUtil.getDeviceUuid(App.getAppContext()).toString());
        currentUser.setAndroidId(DeviceUtil.getAndroidId(App.getAppContext()));

        // subscribeOn runs the request on the io scheduler. The success consumer later replaces
        // the object whose device IDs were just set.
        ApiClient.getInstance()
                .fetchUser(new Request())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new UserResponseConsumer(),new UserErrorConsumer());
    }
}
