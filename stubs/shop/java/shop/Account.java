// Part of the shop server stand-in (see ShopServer): sign-in, registration, SMS codes and uploads.
package shop;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends no text message and keeps no uploaded picture, unlike the shop backend it imitates: a code
 * only reaches the shop log and smsCodes, and an upload keeps just its file name and the whole
 * request's size.
 */
class Account {
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void install(ShopServer shop) {
        // type 1: phone + MD5 of the password; 2: WeChat (the authorisation code stands for the WeChat id);
        // 3: phone + SMS code + a new plain password, which replaces the old one.
        shop.onOpen("POST", "app/user/login", request -> {
            JsonObject user;
            String type = request.need("type");
            if ("1".equals(type)) {
                user = shop.row("users", "phone", request.need("phone"));
                if (user == null) throw new ShopServer.Fail("该手机号未注册");
                if (!md5(user.get("loginPassword").getAsString()).equals(request.need("passwordMd5"))) {
                    throw new ShopServer.Fail("密码错误");
                }
            } else if ("2".equals(type)) {
                user = shop.row("users", "weChatId", request.need("weChatId"));
                if (user == null) throw new ShopServer.Fail(40000, "该微信未绑定账号，请先注册");
            } else if ("3".equals(type)) {
                String phone = request.need("phone");
                user = shop.row("users", "phone", phone);
                if (user == null) throw new ShopServer.Fail("该手机号未注册");
                useCode(shop, phone, request.need("code"));
                user.addProperty("loginPassword", request.need("password"));
            } else {
                throw new ShopServer.Fail(400, "不支持的登录方式");
            }
            JsonObject answer = ShopServer.publicUser(user);
            answer.addProperty("token", shop.newSession(user));
            return answer;
        });
        shop.on("GET", "app/user/info", request -> ShopServer.publicUser(request.user));

        // A new business account waits for review before it can sign in with its password.
        shop.onOpen("POST", "app/user/registered", request -> {
            String phone = request.need("phone");
            if (shop.row("users", "phone", phone) != null) throw new ShopServer.Fail("该手机号已注册");
            String weChatId = request.param("weChatId");
            if (weChatId != null && shop.row("users", "weChatId", weChatId) != null) {
                throw new ShopServer.Fail("该微信已绑定其他账号");
            }
            useCode(shop, phone, request.need("code"));
            int id = shop.nextId("users");
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("phone", phone);
            user.addProperty("loginPassword", request.need("password"));
            user.addProperty("name", request.need("name"));
            user.add("avatar", JsonNull.INSTANCE);
            user.addProperty("identity", "ORDINARY");
            user.addProperty("certification", "UN_REVIEWED");
            user.addProperty("address", request.need("address"));
            user.addProperty("businessScopeName", request.need("businessScopeName"));
            user.addProperty("businessLicense", request.param("businessLicense"));
            user.addProperty("idCarSurface", request.param("idCarSurface"));
            user.addProperty("idCarObverse", request.param("idCarObverse"));
            user.addProperty("memberName", "普通会员");
            user.addProperty("integral", 0);
            user.addProperty("wallet", 0.0);
            user.addProperty("minConsumption", 0.0);
            user.addProperty("weChatId", weChatId);
            user.addProperty("payPassword", false);
            user.addProperty("imId", "user" + id);
            user.addProperty("imSign", "sig-user" + id);
            user.addProperty("imGroupId", "group" + id);
            user.add("userCredit", JsonNull.INSTANCE);
            shop.table("users").add(user);
            return "注册成功，请等待审核";
        });

        // The SMS gateway: the code goes to the log and to smsCodes, the latest one a phone.
        shop.onOpen("GET", "app/general/verificationCode", request -> {
            String phone = request.need("phone");
            if (phone.length() != 11) throw new ShopServer.Fail("手机号格式不正确");
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
            JsonObject row = shop.row("smsCodes", "phone", phone);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                shop.table("smsCodes").add(row);
            }
            row.addProperty("code", code);
            shop.log.add("SMS " + phone + " 您的验证码是" + code);
            return "验证码已发送";
        });

        shop.onOpen("GET", "app/general/businessScope", request -> {
            JsonObject answer = new JsonObject();
            answer.add("content", shop.table("businessScopes").deepCopy());
            return answer;
        });

        // A picture upload (multipart field "file"): kept as a row, answered with its URL.
        shop.onOpen("POST", "app/general/upload", request -> {
            Matcher name = FILE_NAME.matcher(new String(request.raw, StandardCharsets.ISO_8859_1));
            if (!request.contentType.startsWith("multipart/") || !name.find()) {
                throw new ShopServer.Fail(400, "缺少参数: file");
            }
            int id = shop.nextId("uploads");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", id);
            upload.addProperty("fileName", name.group(1));
            upload.addProperty("size", request.raw.length);
            upload.addProperty("url", "http://shop-api.example/static/upload-" + id + ".png");
            shop.table("uploads").add(upload);
            return upload.get("url").getAsString();
        });
    }

    /** Checks the last code sent to the phone and uses it up. */
    static void useCode(ShopServer shop, String phone, String code) {
        JsonObject row = shop.row("smsCodes", "phone", phone);
        if (row == null || !row.get("code").getAsString().equals(code)) throw new ShopServer.Fail("验证码错误");
        shop.table("smsCodes").remove(row);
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
