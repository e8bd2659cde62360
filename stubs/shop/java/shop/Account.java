// Part of the shop server stand-in (see ShopServer): sign-in and the user's own data.
package shop;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Account {
    static void install(ShopServer shop) {
        shop.onOpen("POST", "app/user/login", request -> {
            JsonObject user;
            String type = request.need("type");
            if ("1".equals(type)) {
                user = shop.row("users", "phone", request.need("phone"));
                if (user == null) throw new ShopServer.Fail("该手机号未注册");
                if (!md5(user.get("loginPassword").getAsString()).equals(request.need("passwordMd5"))) {
                    throw new ShopServer.Fail("密码错误");
                }
            } else {
                throw new ShopServer.Fail(400, "不支持的登录方式");
            }
            JsonObject answer = ShopServer.publicUser(user);
            answer.addProperty("token", shop.newSession(user));
            return answer;
        });
        shop.on("GET", "app/user/info", request -> ShopServer.publicUser(request.user));
    }

    /** Lowercase hex MD5 of the UTF-8 text, as the app sends passwords. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
