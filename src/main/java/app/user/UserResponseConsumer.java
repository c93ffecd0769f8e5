/*
 * Handles a successful user fetch. When the response carries a user, that user becomes
 * UserManager's current user and is saved as encoded JSON under the key loadUser reads.
 */
package app.user;

import app.util.CodecUtil;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PrefsUtils;

import com.garnolia.bename.net.response.Response;
import com.garnolia.bename.user.User;

import io.reactivex.functions.Consumer;

public final class UserResponseConsumer implements Consumer<Response<User>> {
    @Override public void accept(Response<User> userResponse) throws Exception {
        // A null response or result is ignored, which keeps the existing current user and its
        // stored copy.
        if(userResponse!=null&&userResponse.getResult()!=null){
            UserManager.setCurrentUser(userResponse.getResult());
            String userJson= JsonUtil.toJson(UserManager.getCurrentUser());
            Logger.info("UserManager","onResponse:"+userJson);
            PrefsUtils.putString("pref_user_info", CodecUtil.encode(userJson));
        }
    }
}
