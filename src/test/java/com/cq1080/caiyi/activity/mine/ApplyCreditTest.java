/*
 * Walks the credit application from the introduction or rejection screen, through the form, to the
 * application the shop stores and the user's review state. Each test signs in a shop user, opens
 * ApplyCreditActivity from the intent the previous screen started, and fills the form with
 * helpers. The helpers choose the identity in a list dialog, answer map picks with a fixed result,
 * and feed temporary photos straight to the picture picker's static listener. Each photo upload is
 * awaited by counting the shop's "uploads" table, and the stored URLs are then matched by their
 * upload order.
 */
package com.cq1080.caiyi.activity.mine;

import static com.cq1080.caiyi.activity.mine.FinanceTesting.find;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.map.MapActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** I2: applying for credit, from the introduction's agreement to the review the shop holds. */
@RunWith(RobolectricTestRunner.class)
public class ApplyCreditTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Submitting is the tv_func view in the title bar. The form checks itself and reports gaps by
     * toast.
     */
    private static void submit(Activity apply) {
        apply.findViewById(R.id.tv_func).performClick();
    }

    private static void chooseIdentity(Activity apply, int index) {
        apply.findViewById(R.id.cl_identity).performClick();
        // The identity choices are the ListView inside the most recent dialog. Index 0 is a person
        // and 1 is a company.
        ListView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        choices.performItemClick(null, index, index);
    }

    /** Picks a place on the map screen the row opens. */
    private static void pickPlace(Activity apply, int row, String district, String address) {
        apply.findViewById(row).performClick();
        Intent map = shadowOf(apply).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // Answers the map screen with a fixed Chongqing province and city. Only district and
        // address vary between calls.
        shadowOf(apply).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("mMProvince", "重庆市")
                .putExtra("mCity", "重庆市").putExtra("mDistrict", district).putExtra("address", address));
    }

    /** Taps the image, which opens the picker. */
    private static void openPicker(Activity apply, int image) {
        // Cleared first so that the listener found after the tap belongs to this tap's picker.
        PictureSelectionConfig.listener = null;
        // The picker ignores a tap that comes within 800 ms (of the wall clock) of the last one.
        long later = System.currentTimeMillis() + 800;
        // The wait uses the wall clock because the picker's check does. 800 ms from now guarantees
        // the gap has passed before the tap.
        ShopRule.idleUntil(() -> System.currentTimeMillis() > later);
        apply.findViewById(image).performClick();
    }

    /** Picks a photo in the picker that the image opens and waits for its upload. */
    private void pickPhoto(Activity apply, int image) throws Exception {
        // The row count is taken before the pick, so the wait below sees exactly one new upload.
        int uploads = shopRule.shop.table("uploads").size();
        openPicker(apply, image);
        // Any small file will do; the three bytes only give the upload a non-empty body.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Calling the listener acts as if the user chose this one photo in the picker.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        PictureSelectionConfig.listener = null;
        // The upload has been stored and the loading view hidden before the form is used again.
        ShopRule.idleUntil(() -> shopRule.shop.table("uploads").size() == uploads + 1
                && apply.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    /**
     * Uploads are read by index, in the order the photos were picked.
     */
    private String upload(int index) {
        return shopRule.shop.table("uploads").get(index).getAsJsonObject().get("url").getAsString();
    }

    @Test
    public void aCompanyAgreesAppliesWithItsLicenceAndWaitsForReview() throws Exception {
        // The returned user object is read again at the end, after the shop has changed its credit
        // state.
        JsonObject user = shopRule.signIn(2);
        MyCreditExtensionActivity intro = Robolectric.buildActivity(MyCreditExtensionActivity.class).setup().get();
        intro.findViewById(R.id.tv_apply).performClick();
        // The agreement dialog appears asynchronously, so the test waits until it is showing
        // before reading it.
        ShopRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("授信协议", text(agreement.getWindow().getDecorView(), R.id.tv_tip_title));
        agreement.findViewById(R.id.tv_tip_positive).performClick();
        ApplyCreditActivity apply = Robolectric.buildActivity(ApplyCreditActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();

        // An empty form is refused with the "please complete" toast.
        submit(apply);
        assertTrue(ShadowToast.showedToast("请完善信息"));

        chooseIdentity(apply, 1);
        assertEquals("企业用户", text(apply, R.id.tv_identity));
        // Choosing a company reveals the photo section that a person doesn't see.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_add_pic).getVisibility());
        ((EditText) apply.findViewById(R.id.et_name)).setText("成都好味道食品店");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000002");
        pickPlace(apply, R.id.ll_address, "锦江区", "春熙路12号");
        pickPlace(apply, R.id.et_store_address, "武侯区", "科华北路8号");
        // The address is province, city, district and street joined without spaces: 重庆市 + 重庆市 +
        // 锦江区 + 春熙路12号.
        assertEquals("重庆市重庆市锦江区春熙路12号", text(apply, R.id.et_address));

        // A company needs its licence, and the ID photos come both or not at all.
        ShadowToast.reset();
        submit(apply);
        assertTrue(ShadowToast.showedToast("请完善信息"));
        pickPhoto(apply, R.id.iv_business_license);
        // A cancelled pick takes the loading dialog down again.
        openPicker(apply, R.id.iv_sfz_rx);
        PictureSelectionConfig.listener.onCancel();
        // After a cancel the loading view must be hidden, because no upload follows it.
        assertEquals(View.GONE, apply.findViewById(R.id.loading).getVisibility());
        pickPhoto(apply, R.id.iv_sfz_rx);
        ShadowToast.reset();
        submit(apply);
        // One ID photo without the other still fails the check.
        assertTrue(ShadowToast.showedToast("请完善信息"));
        pickPhoto(apply, R.id.iv_sfz_gh);

        submit(apply);
        ShopRule.idleUntil(apply::isFinishing);
        assertEquals(CommitCreditSuccessActivity.class.getName(),
                shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        // The photos map to fields by upload order: the licence is 0, the front of the ID
        // (iv_sfz_rx) is 1 and the back (iv_sfz_gh) is 2.
        JsonObject application = shopRule.shop.table("creditApplications").get(0).getAsJsonObject();
        assertEquals("COMPANY", application.get("userCreditType").getAsString());
        assertEquals("重庆市重庆市武侯区科华北路8号", application.get("companyAddress").getAsString());
        assertEquals(upload(0), application.get("businessLicense").getAsString());
        assertEquals(upload(1), application.get("idCarSurface").getAsString());
        assertEquals(upload(2), application.get("idCarObverse").getAsString());
        // The signed-in user's credit moves to UN_REVIEWED once the shop accepts the application.
        assertEquals("UN_REVIEWED", user.getAsJsonObject("userCredit").get("certification").getAsString());
    }

    private static void fillAsAPerson(Activity apply) {
        chooseIdentity(apply, 0);
        ((EditText) apply.findViewById(R.id.et_name)).setText("张伟");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000003");
        pickPlace(apply, R.id.ll_address, "江北区", "观音桥1号");
        // A person's store address row is ll_store_address, while the company test uses
        // et_store_address.
        pickPlace(apply, R.id.ll_store_address, "江北区", "北城天街2号");
    }

    @Test
    public void aRejectedUserAppliesAgainAsAPersonButNotTwiceWhileUnderReview() {
        JsonObject user = shopRule.signIn(3);
        MyCreditExtensionFailActivity fail = Robolectric.buildActivity(MyCreditExtensionFailActivity.class).setup().get();
        fail.findViewById(R.id.tv_apply).performClick();
        // The intent is kept so a second application screen can be opened exactly as the first
        // was.
        Intent applyIntent = shadowOf(fail).getNextStartedActivity();
        ApplyCreditActivity apply = Robolectric.buildActivity(ApplyCreditActivity.class, applyIntent).setup().get();
        fillAsAPerson(apply);
        assertEquals(View.GONE, apply.findViewById(R.id.ll_add_pic).getVisibility());
        submit(apply);
        ShopRule.idleUntil(apply::isFinishing);
        JsonObject application = shopRule.shop.table("creditApplications").get(0).getAsJsonObject();
        assertEquals("PERSONAL", application.get("userCreditType").getAsString());
        // A person's application sends no licence, so the field is JSON null.
        assertTrue(application.get("businessLicense").isJsonNull());
        assertEquals("UN_REVIEWED", user.getAsJsonObject("userCredit").get("certification").getAsString());

        // A second application while the first is under review is refused by the shop.
        ApplyCreditActivity again = Robolectric.buildActivity(ApplyCreditActivity.class, applyIntent).setup().get();
        fillAsAPerson(again);
        submit(again);
        // The refusal comes back from the shop after a round trip, so the toast is polled for.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("您的授信申请正在审核中"));
        // The refused attempt adds no second row to the applications table.
        assertEquals(1, shopRule.shop.table("creditApplications").size());
    }
}
