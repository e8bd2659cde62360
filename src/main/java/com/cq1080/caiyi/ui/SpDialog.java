/*
 * Builds the whole dialog once, in the constructor. The welcome text gets two tappable spans, and
 * the button handlers read the listener field only when tapped, so setListen may come any time
 * before a tap. setDialog shows the dialog and then sizes its window.
 */
package com.cq1080.caiyi.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.databinding.DialogSpBinding;
import com.cq1080.caiyi.utils.ShuoMClickableSpan;

/**
 * First-launch agreement dialog. The user agreement and the privacy policy are links to their
 * texts (types 5 and 9). Only the two buttons close it: 同意 reports true, 不同意 false.
 */
public class SpDialog {

    private static final String USER_AGREEMENT = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    private final Context context;
    private final Dialog dialog;
    private AgreeListen listen;

    public interface AgreeListen {
        void agree(boolean isAgree);
    }

    public SpDialog(Context context) {
        this.context = context;
        DialogSpBinding binding = DialogSpBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.CentreDialogStyle);
        dialog.setContentView(binding.getRoot());
        // With back-key and outside-touch cancelling both off, the listener can only hear a button
        // choice.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        // appendLink puts each label at the current end of the text, so the order of these appends
        // decides where each span lands.
        appendLink(text, USER_AGREEMENT, 5, "用户协议");
        text.append("和");
        appendLink(text, PRIVACY_POLICY, 9, "隐私政策");
        text.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议，点击“不同意”将退出应用。");
        binding.tvContent.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvAgree.setOnClickListener(v -> {
            // Dismissing before the callback means a listener that closes the screen or opens
            // another window finds this dialog already gone.
            dialog.dismiss();
            // With no listener set, a tap only closes the dialog.
            if (listen != null) {
                listen.agree(true);
            }
        });
        binding.tvDisagree.setOnClickListener(v -> {
            dialog.dismiss();
            if (listen != null) {
                listen.agree(false);
            }
        });
    }

    private void appendLink(SpannableStringBuilder text, String label, int type, String title) {
        // The start is read before the append, so the span covers exactly the label: if the text
        // is 40 chars long, 《用户协议》 spans 40 to 46. EXCLUSIVE_EXCLUSIVE keeps later appends such as
        // "和" outside the span.
        int start = text.length();
        text.append(label);
        text.setSpan(new ShuoMClickableSpan(label, context, type, title), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setListen(AgreeListen listen) {
        this.listen = listen;
    }

    public void setDialog() {
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is set after show(), at 80% of the screen width (864px on a 1080px screen),
        // and the height wraps the content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
