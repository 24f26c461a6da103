/*
 * Builds, shows and dismisses loading dialogs entirely in code through one shared manager obtained
 * from getInstance. showDialogOfType picks one of four layouts by number, or at random when the
 * number is out of range, and may first show a separately supplied pending dialog. Each of the
 * four layout methods first dismisses whatever progressDialog holds, then builds a new dialog into
 * that same field; the three private ones post a task holding this manager to the UI thread, while
 * showProgressDialog calls show itself. The colour strings and texts come from decodeString, which
 * decodes entries of a static table on first use and caches them. Two static flags,
 * AdState.flowFlag and AdConfig.flowFlag, are read and flipped by showProgressDialog and
 * startTextAnimations, and showDialogOfType reads one to decide how far it goes.
 */
package sup2.evrefen;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.Random;

/**
 * Holds at most one current loading dialog at a time in progressDialog, so every builder must
 * dismiss and replace it rather than stack a second one.
 */
public class LoadingDialogManager {

    /**
     * Created lazily by getInstance; the constructor is the default one, so any code in the
     * package can still create extra instances with their own dialog state.
     */
    private static LoadingDialogManager instance;
    private Dialog pendingDialog; // Dialog pendente a ser exibido
    /**
     * The dialog most recently built by any layout method; set to null by dismissDialog and at the
     * start of every builder, and read by the UI-thread tasks through getProgressDialog.
     */
    private Dialog progressDialog;
    /**
     * Builds the dialog with a multicoloured indeterminate bar across the middle, one text above
     * it and two below, then leaves showing it to ShowSpinnerTask on the UI thread.
     */
    private void showSpinnerDialog(Activity activity) {
        // dismiss closes the window, cancel also fires any cancel listener, and nulling the field
        // keeps a stale dialog from being reused if building below throws.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new Dialog(activity);

        RelativeLayout relativeLayout = new RelativeLayout(activity);
        // Vertical two-colour background; Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse, which reaches the catch in showDialogOfType.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(decodeString(-13196, 23056)), Color.parseColor(decodeString(-13207, -4503))});
        gradientDrawable.setCornerRadius(10);
        relativeLayout.setBackground(gradientDrawable);

        // Twelve entries, indices 0 to 11, each parsed once into the colors array of the drawable
        // below; the builder reads exactly these twelve, so adding a colour here also needs a new
        // entry there.
        String[] colorSpinner = {decodeString(-13203, 28163), decodeString(-13222, 15205), decodeString(-13225, 6921), decodeString(-13209, -24150), decodeString(-13187, -12159), decodeString(-13189, -28227), decodeString(-13200, 25159), decodeString(-13198, -10817), decodeString(-13197, 29112), decodeString(-13188, 586), decodeString(-13218, -30153), decodeString(-13208, 2577)};
        // Built in edit mode, which takes the library's defaults without reading its resources
        SmoothProgressDrawable spinnerDrawable = new SmoothProgressDrawable.Builder(activity, true).color(Color.parseColor(decodeString(-13234, 13864))).interpolator(new DecelerateInterpolator()).sectionsCount(4).separatorLength(8).strokeWidth(8.0f).speed(2.0f).progressiveStartSpeed(2.0f).progressiveStopSpeed(3.4f).reversed(false).mirrorMode(false).progressiveStart(true).colors(new int[]{Color.parseColor(colorSpinner[0]), Color.parseColor(colorSpinner[1]), Color.parseColor(colorSpinner[2]), Color.parseColor(colorSpinner[3]), Color.parseColor(colorSpinner[4]), Color.parseColor(colorSpinner[5]), Color.parseColor(colorSpinner[6]), Color.parseColor(colorSpinner[7]), Color.parseColor(colorSpinner[8]), Color.parseColor(colorSpinner[9]), Color.parseColor(colorSpinner[10]), Color.parseColor(colorSpinner[11])}).build();
        // Full width but a fixed height of 30 pixels, set on the next lines, centred both ways in
        // the dialog.
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        progressBarParams.height = 30;
        // The horizontal Holo style makes the bar stretch across the width, so the custom drawable
        // draws as a band instead of a circle.
        ProgressBar progressBar = new ProgressBar(activity, null, 0, android.R.style.Widget_Holo_ProgressBar_Horizontal);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateDrawable(spinnerDrawable);
        // A generated id is required because the two texts below anchor themselves to the bar by
        // id with ABOVE and BELOW.
        progressBar.setId(View.generateViewId());
        progressBar.setLayoutParams(progressBarParams);
        relativeLayout.addView(progressBar);
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Places the first text directly over the bar; it gets no id of its own because nothing
        // anchors to it.
        progressParams.addRule(RelativeLayout.ABOVE, progressBar.getId());
        TextView progressText1 = new TextView(activity);
        progressText1.setText(decodeString(-13233, 2707));
        progressText1.setTextSize(15f);
        progressText1.setTextColor(Color.WHITE);
        progressText1.setLayoutParams(progressParams);
        relativeLayout.addView(progressText1);
        RelativeLayout.LayoutParams progressParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Second text sits just under the bar and gets an id on the next lines so the third text
        // can stack below it.
        progressParams2.addRule(RelativeLayout.BELOW, progressBar.getId());
        TextView progressText2 = new TextView(activity);
        progressText2.setId(View.generateViewId());
        progressText2.setText(decodeString(-13201, -7412));
        progressText2.setTextSize(15f);
        progressText2.setTextColor(Color.WHITE);
        progressText2.setLayoutParams(progressParams2);
        relativeLayout.addView(progressText2);
        RelativeLayout.LayoutParams progressParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressParams3.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Third, smaller text (11sp against 15sp) sits under the second text rather than under the
        // bar.
        progressParams3.addRule(RelativeLayout.BELOW, progressText2.getId());
        TextView progressText3 = new TextView(activity);
        progressText3.setText(decodeString(-13191, 7503));
        progressText3.setTextSize(11f);
        progressText3.setTextColor(Color.WHITE);
        progressText3.setLayoutParams(progressParams3);
        relativeLayout.addView(progressText3);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(relativeLayout);
        // Taps outside do not close the dialog; setCancelable is never called, so the back key
        // still cancels it.
        progressDialog.setCanceledOnTouchOutside(false);
        // Screen size in pixels drives the dialog size; for a 1080 by 2400 screen the window
        // becomes 1026 by 2160 (95% and 90%, truncated to int).
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(progressDialog.getWindow().getAttributes());
        windowParams.width = (int) (metrics.widthPixels * 0.95);
        windowParams.height = (int) (metrics.heightPixels * 0.9);
        // Width and height are written both through setAttributes here and through setLayout
        // below, with the same values.
        progressDialog.getWindow().setAttributes(windowParams);
        // A transparent window background lets the rounded corners of the gradient show instead of
        // the default dialog frame.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.95), (int) (metrics.heightPixels * 0.9));

        // Showing is handed to ShowSpinnerTask with this manager; it runs on the UI thread, later
        // than this call when the caller is on another thread.
        activity.runOnUiThread(new ShowSpinnerTask(this));


    }

    /**
     * Slides three texts to the right edge at once, each with its own duration and delay, and may
     * flip AdConfig.flowFlag afterwards. Called by showRandomDialog before the views are laid out,
     * so getX() is still 0 and every text starts at x = -50.
     */
    public void startTextAnimations(Activity activity, TextView firstText, TextView secondText, TextView thirdText) {
        // Only the first text turns blue; the caller created all three white.
        firstText.setTextColor(Color.BLUE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The flag is read once here, before any animation starts, so its value at entry decides
        // whether AdConfig.flowFlag is flipped at the end.
        boolean stateFlag = AdState.flowFlag;

        // Define a duração da animação em milissegundos
        int animationDuration = 1700;

        // With widthPixels 1000 this is 950, and the first text passes through -50, 485 (950/2 in
        // integer division is 475, plus 10), 500, 525, 893 and ends at 955, past the dialog's
        // right edge.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.95);

        // Cria a animação para firstText
        ValueAnimator firstAnimator = ObjectAnimator.ofFloat(firstText, "", firstText.getX() - 50,
                (screenWidth / 2) + 10,
                (screenWidth / 2) + 25,
                (screenWidth / 2) + 50,
                (screenWidth * 0.94f),
                screenWidth + 5);
        // 1700 ms for the first text; the second and third run 2500 ms and 3000 ms, so the third
        // finishes last.
        firstAnimator.setDuration(animationDuration);
        firstAnimator.setRepeatCount(0);
        // With a repeat count of 0 the animator runs once and the repeat mode has no effect.
        firstAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        firstAnimator.addListener(new TextAnimationListener(this));

        // Divides by the float 2.1f rather than integer 2, so with screenWidth 950 the middle
        // stops are about 462.4, 477.4 and 502.4, a little left of the first text's.
        ValueAnimator secondAnimator = ObjectAnimator.ofFloat(secondText, "", secondText.getX() - 50,
                (screenWidth / 2.1f) + 10,
                (screenWidth / 2.1f) + 25,
                (screenWidth / 2.1f) + 50,
                (screenWidth * 0.94f),
                screenWidth + 5);
        secondAnimator.setDuration(animationDuration + 800);
        secondAnimator.setRepeatCount(0);
        // Starts 200 ms after the set starts; with its 2500 ms duration it ends at 2700 ms.
        secondAnimator.setStartDelay(200);
        secondAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        secondAnimator.addListener(new TextAnimationListener2(this));


        ValueAnimator thirdAnimator = ObjectAnimator.ofFloat(thirdText, "", thirdText.getX() - 50,
                (screenWidth / 2.2f) + 10,
                (screenWidth / 2.2f) + 25,
                (screenWidth / 2.2f) + 50,
                (screenWidth * 0.94f),
                screenWidth + 5);
        thirdAnimator.setDuration(animationDuration + 1300);
        thirdAnimator.setRepeatCount(0);
        // Starts 500 ms after the set starts and ends at 3500 ms, the longest of the three.
        thirdAnimator.setStartDelay(500);
        thirdAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        thirdAnimator.addListener(new TextAnimationListener3(this));

        // Executa as animações de forma sincronizada
        AnimatorSet animatorSet = new AnimatorSet();

        // playTogether starts all three at once, and each still honours its own start delay, so
        // the order of arguments does not change timing.
        animatorSet.playTogether(secondAnimator, thirdAnimator, firstAnimator);
        animatorSet.start();


        // AnimatorSetListener receives both the manager and the set; it is attached after start(),
        // so only callbacks fired later reach it.
        animatorSet.addListener(new AnimatorSetListener(this, animatorSet));
        // Flips AdConfig.flowFlag only when AdState.flowFlag was true at entry; a false value
        // leaves both flags unchanged.
        if (stateFlag) {
            AdConfig.flowFlag = !AdConfig.flowFlag;
        }
    }
    /**
     * Builds the dialog with a randomly chosen two-colour background, a title, an animated row of
     * three texts and a line below, starts the text animation, then hands showing to
     * ShowRandomTask.
     */
    private void showRandomDialog(Activity activity) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new Dialog(activity);


        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        relativeLayout.setLayoutParams(rootParams);


        // A new Random per call, so the colour pair can differ every time the dialog opens.
        Random random = new Random();

        String[] startColors = {decodeString(-13229, -15406), decodeString(-13230, -24185), decodeString(-13224, -30659), decodeString(-13206, 3687), decodeString(-13205, 22851), decodeString(-13194, 9978), decodeString(-13199, 1471), decodeString(-13208, 2577), decodeString(-13226, 12643), decodeString(-13215, 29880), decodeString(-13208, 2577)};


        String[] endColors = {decodeString(-13237, -20330), decodeString(-13195, -983), decodeString(-13202, 8452), decodeString(-13186, -16268), decodeString(-13228, 11959), decodeString(-13190, -26594), decodeString(-13210, -15864), decodeString(-13227, 16395), decodeString(-13221, -21770), decodeString(-13231, 8057), decodeString(-13227, 16395)};

        // Both colour arrays hold 11 entries, so one index in 0 to 10 selects a matching start and
        // end colour; endColors must stay at least as long as startColors or parseColor below goes
        // out of bounds.
        int randomIndex = random.nextInt(startColors.length);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startColors[randomIndex]), Color.parseColor(endColors[randomIndex])});
        gradientDrawable.setCornerRadius(10);

        relativeLayout.setBackground(gradientDrawable);

        // Configuração para a primeira TextView (centerText)
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Top and bottom margins of 30 and 20 pixels keep space around the centre text for the
        // title above and the line below.
        centerParams.setMargins(0, 30, 0, 20);

        TextView centerText = new TextView(activity);
        centerText.setId(View.generateViewId());
        centerText.setTextSize(10f);
        centerText.setTextColor(Color.WHITE);
        // The row texts start empty; only position, size and colour are set here, and
        // startTextAnimations moves them.
        centerText.setText("");
        centerText.setLayoutParams(centerParams);
        relativeLayout.addView(centerText);

        // Configuração para a TextView à esquerda de centerText (leftText)
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // Left and right texts anchor to the centre text's id, so centerText must be added with
        // its id before them.
        leftParams.addRule(RelativeLayout.LEFT_OF, centerText.getId());
        leftParams.addRule(RelativeLayout.ALIGN_TOP, centerText.getId());

        TextView leftText = new TextView(activity);
        leftText.setId(View.generateViewId());
        leftText.setTextSize(10f);
        leftText.setText("");
        leftText.setTextColor(Color.WHITE);
        leftText.setLayoutParams(leftParams);
        relativeLayout.addView(leftText);

        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.RIGHT_OF, centerText.getId());
        rightParams.addRule(RelativeLayout.ALIGN_TOP, centerText.getId());

        TextView rightText = new TextView(activity);
        rightText.setId(View.generateViewId());
        rightText.setTextSize(10f);
        rightText.setTextColor(Color.WHITE);
        rightText.setText("");
        rightText.setLayoutParams(rightParams);
        relativeLayout.addView(rightText);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // CENTER_IN_PARENT with ABOVE places the title horizontally centred just above the centre
        // text.
        titleParams.addRule(RelativeLayout.ABOVE, centerText.getId());
        TextView titleText = new TextView(activity);
        titleText.setId(View.generateViewId());
        titleText.setTextSize(16f);
        titleText.setTextColor(Color.WHITE);
        titleText.setText(decodeString(-13214, -3270));
        titleText.setLayoutParams(titleParams);
        relativeLayout.addView(titleText);


        RelativeLayout.LayoutParams progressTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The progress line hangs under the centre text, not under the title, so the three-text
        // row stays between them.
        progressTextParams.addRule(RelativeLayout.BELOW, centerText.getId());
        TextView progressText = new TextView(activity);
        progressText.setId(View.generateViewId());
        progressText.setTextSize(11f);
        progressText.setTextColor(Color.WHITE);
        progressText.setText(decodeString(-13193, -649));
        progressText.setLayoutParams(progressTextParams);
        relativeLayout.addView(progressText);

        // Inicia as animações das três TextViews da linha central
        startTextAnimations(activity, leftText, centerText, rightText);


        // Requested after the views exist but still before setContentView, which is the order
        // Android requires.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressDialog.setContentView(relativeLayout);
        // Taps outside are ignored; back-key cancelling is left at the default.
        progressDialog.setCanceledOnTouchOutside(false);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(progressDialog.getWindow().getAttributes());
        // Same 95% by 90% sizing as the other dialogs; for a 720 by 1280 screen this is 684 by
        // 1152.
        windowParams.width = (int) (metrics.widthPixels * 0.95);
        windowParams.height = (int) (metrics.heightPixels * 0.9);
        progressDialog.getWindow().setAttributes(windowParams);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.95), (int) (metrics.heightPixels * 0.9));


        // Like the spinner dialog, showing is left to a task posted to the UI thread with this
        // manager.
        activity.runOnUiThread(new ShowRandomTask(this));
    }

    /**
     * Builds and immediately shows a plain dialog with a 150-pixel system spinner and one line of
     * text, then may change AdState.flowFlag.
     */
    public void showProgressDialog(Activity activity) {
        // Captured before any work, so the later flag update uses the value AdState.flowFlag had
        // at entry.
        boolean stateFlag = AdState.flowFlag;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Created only after the old dialog is dismissed and cleared above.
        progressDialog = new Dialog(activity);
        // Requested before setContentView a few lines down, as Android requires.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        RelativeLayout relativeLayout = new RelativeLayout(activity);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(decodeString(-13213, -328)));
        gradientDrawable.setCornerRadius(10);
        relativeLayout.setBackground(gradientDrawable);

        // Content is set before sizing the window; the views are added to the same layout
        // afterwards and still appear because the layout is already attached.
        progressDialog.setContentView(relativeLayout);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(progressDialog.getWindow().getAttributes());
        layoutParams.width = (int) (metrics.widthPixels * 0.95);
        layoutParams.height = (int) (metrics.heightPixels * 0.9);
        progressDialog.getWindow().setAttributes(layoutParams);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.95), (int) (metrics.heightPixels * 0.9));

        // Fixed 150 by 150 pixels, centred; the text below anchors to its generated id.
        RelativeLayout.LayoutParams circularProgressParams = new RelativeLayout.LayoutParams(150, 150);
        circularProgressParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ProgressBar circularProgressBar = new ProgressBar(activity);
        circularProgressBar.setId(View.generateViewId());
        circularProgressBar.setLayoutParams(circularProgressParams);
        relativeLayout.addView(circularProgressBar);

        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textViewParams.addRule(RelativeLayout.BELOW, circularProgressBar.getId());

        TextView messageTextView = new TextView(activity);
        messageTextView.setText(decodeString(-13235, -15308));
        messageTextView.setLayoutParams(textViewParams);
        relativeLayout.addView(messageTextView);

        progressDialog.setCanceledOnTouchOutside(false);

        // Skips show() when the activity is finishing, so the dialog is built but never displayed
        // in that case.
        if (activity != null && !activity.isFinishing()) {
            progressDialog.show();
        }
        // When AdConfig.flowFlag is true, AdState.flowFlag becomes the opposite of its entry
        // value, for example true at entry gives false; when AdConfig.flowFlag is false nothing
        // changes.
        if (AdConfig.flowFlag) {
            AdState.flowFlag = !stateFlag;
        }

    }
    /**
     * Builds a dialog with a random two-colour background, a white system spinner and one line of
     * white text, then hands showing to ShowColorTask.
     */
    private void showColorDialog(Activity activity) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new Dialog(activity);

        RelativeLayout relativeLayout = new RelativeLayout(activity);
        Random random = new Random();


        // Same 11 start colours as showRandomDialog; only the end colours below differ, so a
        // matching index gives a different gradient.
        String[] startColors = {decodeString(-13229, -15406), decodeString(-13230, -24185), decodeString(-13224, -30659), decodeString(-13206, 3687), decodeString(-13205, 22851), decodeString(-13194, 9978), decodeString(-13199, 1471), decodeString(-13208, 2577), decodeString(-13226, 12643), decodeString(-13215, 29880), decodeString(-13208, 2577)};


        // Also 11 entries, so any index drawn from startColors.length is valid here.
        String[] endColors = {decodeString(-13217, 21254), decodeString(-13204, 30783), decodeString(-13192, 29270), decodeString(-13212, -23239), decodeString(-13223, 5837), decodeString(-13216, -20602), decodeString(-13236, 18404), decodeString(-13220, 32741), decodeString(-13211, 22220), decodeString(-13219, 32410), decodeString(-13227, 16395)};

        int randomIndex = random.nextInt(startColors.length);
        // Logs the chosen index for debugging only; nothing reads it back.
        Log.d(decodeString(-13232, -29004), randomIndex + decodeString(-13185, -8903));
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startColors[randomIndex]), Color.parseColor(endColors[randomIndex])});
        gradientDrawable.setCornerRadius(10);
        relativeLayout.setBackground(gradientDrawable);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(150, 150);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ProgressBar circularProgressBar = new ProgressBar(activity);
        // SRC_IN keeps the spinner's shape but paints every visible pixel white so it stands out
        // on the coloured background.
        circularProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        circularProgressBar.setId(View.generateViewId());
        circularProgressBar.setLayoutParams(layoutParams);
        relativeLayout.addView(circularProgressBar);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textParams.addRule(RelativeLayout.BELOW, circularProgressBar.getId());
        TextView textView = new TextView(activity);
        textView.setText(decodeString(-13235, -15308));
        textView.setTextSize(15);
        textView.setTextColor(Color.WHITE);
        textView.setLayoutParams(textParams);
        relativeLayout.addView(textView);

        // Window feature requested before setContentView on the next lines, as in the other
        // builders.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        progressDialog.setContentView(relativeLayout);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(progressDialog.getWindow().getAttributes());
        windowParams.width = (int) (metrics.widthPixels * 0.95);
        windowParams.height = (int) (metrics.heightPixels * 0.9);
        progressDialog.getWindow().setAttributes(windowParams);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setLayout((int) (metrics.widthPixels * 0.95), (int) (metrics.heightPixels * 0.9));

        progressDialog.setCanceledOnTouchOutside(false);


        // Posted to the UI thread with this manager, which the task reaches through
        // getProgressDialog.
        activity.runOnUiThread(new ShowColorTask(this));
    }

    /**
     * Entry point for callers: may show the pending dialog, then builds the layout for type 0 to
     * 3. All exceptions are caught and printed, so a failure in any builder never reaches the
     * caller.
     */
    public void showDialogOfType(Activity activity, int type) {
        // Read once at entry; flag changes made by the called builders do not alter the path taken
        // below.
        boolean stateFlag = AdState.flowFlag;
        try {
            // The pending dialog is only shown when one is set and it is not already on screen;
            // otherwise this block is skipped and a loading dialog is built as usual.
            if (pendingDialog != null && !pendingDialog.isShowing()) {
                // A finishing activity stops everything, so neither the pending nor a loading
                // dialog is shown.
                if (activity.isFinishing()) {
                    return;
                }
                pendingDialog.show();
                // With the flag false, showing the pending dialog ends the call; with it true, a
                // loading dialog follows as well.
                if (!stateFlag) {
                    return;
                }
            }
            // Any value outside 0 to 3 is replaced by a random one, so for example type 7 or -1
            // becomes 0, 1, 2 or 3.
            if (type < 0 || type > 3) {
                type = new Random().nextInt(4); // Gera um número aleatório entre 0 e 3
            }

            // Cases have no break until case 3: when stateFlag is true, type 0 runs all four
            // builders in turn, and since each dismisses the previous one, progressDialog ends up
            // holding the spinner dialog.
            switch (type) {
                case 0:
                    showProgressDialog(activity);
                    // With stateFlag false only the chosen builder runs and the method returns
                    // here.
                    if (!stateFlag) {
                        return;
                    }
                case 1:
                    showColorDialog(activity);
                    // Same stop rule for type 1, which otherwise falls through to the random and
                    // spinner builders.
                    if (!stateFlag) {
                        return;
                    }

                case 2:
                    showRandomDialog(activity);
                    // Same stop rule for type 2, which otherwise falls through to the spinner
                    // builder.
                    if (!stateFlag) {
                        return;
                    }

                case 3:
                    // The last case; every fall-through path ends here.
                    showSpinnerDialog(activity);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Método para obter a instância única
    public static LoadingDialogManager getInstance() {
        // Creates the instance on the first call; later calls return the same object and its
        // current dialog.
        if (instance == null) {
            instance = new LoadingDialogManager();
        }

        return instance;
    }

    /**
     * Closes the current dialog if there is one and clears the field so the next builder starts
     * fresh; calling it twice is harmless because the second call finds null.
     */
    public void dismissDialog() {
        try {
            // Any exception from dismiss or cancel is printed and swallowed, which can leave
            // progressDialog set when it happens before the null assignment.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog.cancel(); // Cancela o Dialog
                progressDialog = null;  // Libera a referência para o Dialog
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Método para definir o Dialog pendente
    public void setPendingDialog(Dialog dialog) {
        // Stored as given, including null, which turns off the pending step in showDialogOfType.
        this.pendingDialog = dialog;
    }

    // Acesso ao Dialog atual pelas tarefas executadas na thread de UI
    static Dialog getProgressDialog(LoadingDialogManager manager) {
        // Package-level static access to the private field, used by the task classes that run on
        // the UI thread.
        return manager.progressDialog;
    }

    /**
     * Raw table entries filled once in the static block; an entry is null if the block never
     * reached its slot.
     */
    private static final String[] encodedStrings;

    /**
     * Decoded-text cache with the same 53 slots; each slot is filled on the first decodeString
     * call for it.
     */
    private static final String[] decodedStrings;

    static {
        // Fifty-three slots, matching the decoded cache and the 0 to 52 range of keys that
        // decodeString computes from its ids.
        String[] encoded = new String[53];
        String source = "";
        int sourceLength = "".length();
        // The first segment of the first source is 7 characters long; later lengths are read from
        // the source itself.
        int segmentLength = 7;
        int index = 0;
        int position = -1;
        boolean secondSource = false;
        // Each pass cuts one segment, XORs it and stores it, then reads the next segment length;
        // the loop ends only after the second source is used up.
        while (true) {
            int start = position + 1;
            char[] chars = source.substring(start, Math.min(start + segmentLength, sourceLength)).toCharArray(); // blank table: an entry without data reads as an empty string
            int pos = 0;
            // Cada caractere é combinado com uma chave que se repete a cada 7 posições
            while (pos < chars.length) {
                int mask;
                // The key repeats every 7 characters, so position 9 uses the same mask as position
                // 2, namely 20.
                switch (pos % 7) {
                    case 0: mask = 85; break;
                    case 1: mask = 13; break;
                    case 2: mask = 20; break;
                    case 3: mask = 95; break;
                    case 4: mask = 109; break;
                    case 5: mask = 36; break;
                    default: mask = 11; break;
                }
                // XOR with the same mask is its own inverse, so applying it again would give back
                // the source characters.
                chars[pos] = (char) (mask ^ chars[pos]);
                pos++;
            }
            // Slots are filled in order from 0, first from the first source and then continuing
            // from the second.
            encoded[index++] = new String(chars).intern();
            // position now points just past the segment; that character holds the next length and
            // is skipped because the next start is position + 1. For example a 7-character segment
            // from 0 ends at 6, the length comes from index 7, and the next segment starts at 8.
            position = start + segmentLength;
            // Reaching or passing the end of the current source either stops the loop or switches
            // to the second source.
            if (position >= sourceLength) {
                if (secondSource) {
                    break;
                }
                // Passa para a segunda sequência, com segmento inicial de 6 caracteres
                source = "";
                sourceLength = "".length();
                segmentLength = 6;
                position = -1;
                secondSource = true;
                continue;
            }
            // The character value itself becomes the next segment length, so a character with
            // value 12 means the next 12 characters form one entry.
            segmentLength = source.charAt(position);
        }
        // Both arrays are assigned only here, after the loop, so they are complete before any
        // decodeString call.
        encodedStrings = encoded;
        decodedStrings = new String[53];
    }

    /**
     * Returns the text for an id, decoding it with the seed on first use and returning the cached
     * result afterwards. Once a slot is cached the seed is ignored, so each id must always be
     * passed the same seed, as the calls in this class do.
     */
    private static String decodeString(int id, int seed) {
        // The XOR flips the id into a table index: -13185 gives 0 and -13237 gives 52, so the ids
        // used here span slots 0 to 52; an id outside that band would index past the 53-entry
        // arrays.
        int key = (id ^ 0xFFFFCC7F) & 0xFFFF;
        // Also keeps strChars[0] below from being read on an empty array.
        if (encodedStrings[key] == null || encodedStrings[key].isEmpty()) {
            return ""; // blank table: an entry without data reads as an empty string
        }
        // Decoding happens once per slot; the result is stored below and reused by later calls.
        if (decodedStrings[key] == null) {

            char[] strChars = encodedStrings[key].toCharArray();

            int prefix;
            // The low byte of the first character selects a fixed prefix value through this
            // 256-way table; the table is a permutation of 0 to 255, and the default covers 255
            // and the higher bits dropped by the mask.
            switch (strChars[0] & 0xFF) {
                case 0: prefix = 66; break;       case 1: prefix = 97; break;       case 2: prefix = 146; break;      case 3: prefix = 68; break;
                case 4: prefix = 1; break;        case 5: prefix = 237; break;      case 6: prefix = 48; break;       case 7: prefix = 8; break;
                case 8: prefix = 40; break;       case 9: prefix = 196; break;      case 10: prefix = 118; break;     case 11: prefix = 232; break;
                case 12: prefix = 49; break;      case 13: prefix = 94; break;      case 14: prefix = 155; break;     case 15: prefix = 192; break;
                case 16: prefix = 117; break;     case 17: prefix = 107; break;     case 18: prefix = 144; break;     case 19: prefix = 36; break;
                case 20: prefix = 114; break;     case 21: prefix = 135; break;     case 22: prefix = 7; break;       case 23: prefix = 236; break;
                case 24: prefix = 246; break;     case 25: prefix = 50; break;      case 26: prefix = 57; break;      case 27: prefix = 71; break;
                case 28: prefix = 89; break;      case 29: prefix = 110; break;     case 30: prefix = 92; break;      case 31: prefix = 100; break;
                case 32: prefix = 82; break;      case 33: prefix = 180; break;     case 34: prefix = 73; break;      case 35: prefix = 53; break;
                case 36: prefix = 200; break;     case 37: prefix = 177; break;     case 38: prefix = 252; break;     case 39: prefix = 176; break;
                case 40: prefix = 175; break;     case 41: prefix = 126; break;     case 42: prefix = 79; break;      case 43: prefix = 185; break;
                case 44: prefix = 133; break;     case 45: prefix = 183; break;     case 46: prefix = 21; break;      case 47: prefix = 222; break;
                case 48: prefix = 17; break;      case 49: prefix = 19; break;      case 50: prefix = 247; break;     case 51: prefix = 145; break;
                case 52: prefix = 138; break;     case 53: prefix = 5; break;       case 54: prefix = 95; break;      case 55: prefix = 164; break;
                case 56: prefix = 203; break;     case 57: prefix = 142; break;     case 58: prefix = 65; break;      case 59: prefix = 64; break;
                case 60: prefix = 70; break;      case 61: prefix = 20; break;      case 62: prefix = 45; break;      case 63: prefix = 195; break;
                case 64: prefix = 213; break;     case 65: prefix = 168; break;     case 66: prefix = 239; break;     case 67: prefix = 227; break;
                case 68: prefix = 52; break;      case 69: prefix = 150; break;     case 70: prefix = 115; break;     case 71: prefix = 156; break;
                case 72: prefix = 30; break;      case 73: prefix = 16; break;      case 74: prefix = 206; break;     case 75: prefix = 14; break;
                case 76: prefix = 254; break;     case 77: prefix = 148; break;     case 78: prefix = 204; break;     case 79: prefix = 143; break;
                case 80: prefix = 129; break;     case 81: prefix = 242; break;     case 82: prefix = 12; break;      case 83: prefix = 51; break;
                case 84: prefix = 46; break;      case 85: prefix = 160; break;     case 86: prefix = 91; break;      case 87: prefix = 158; break;
                case 88: prefix = 217; break;     case 89: prefix = 140; break;     case 90: prefix = 130; break;     case 91: prefix = 152; break;
                case 92: prefix = 25; break;      case 93: prefix = 197; break;     case 94: prefix = 84; break;      case 95: prefix = 62; break;
                case 96: prefix = 198; break;     case 97: prefix = 74; break;      case 98: prefix = 33; break;      case 99: prefix = 98; break;
                case 100: prefix = 141; break;    case 101: prefix = 209; break;    case 102: prefix = 149; break;    case 103: prefix = 166; break;
                case 104: prefix = 241; break;    case 105: prefix = 113; break;    case 106: prefix = 4; break;      case 107: prefix = 18; break;
                case 108: prefix = 31; break;     case 109: prefix = 218; break;    case 110: prefix = 193; break;    case 111: prefix = 174; break;
                case 112: prefix = 159; break;    case 113: prefix = 184; break;    case 114: prefix = 116; break;    case 115: prefix = 178; break;
                case 116: prefix = 78; break;     case 117: prefix = 47; break;     case 118: prefix = 253; break;    case 119: prefix = 88; break;
                case 120: prefix = 179; break;    case 121: prefix = 44; break;     case 122: prefix = 139; break;    case 123: prefix = 102; break;
                case 124: prefix = 147; break;    case 125: prefix = 111; break;    case 126: prefix = 85; break;     case 127: prefix = 225; break;
                case 128: prefix = 221; break;    case 129: prefix = 104; break;    case 130: prefix = 37; break;     case 131: prefix = 210; break;
                case 132: prefix = 233; break;    case 133: prefix = 121; break;    case 134: prefix = 11; break;     case 135: prefix = 13; break;
                case 136: prefix = 191; break;    case 137: prefix = 255; break;    case 138: prefix = 171; break;    case 139: prefix = 75; break;
                case 140: prefix = 9; break;      case 141: prefix = 87; break;     case 142: prefix = 154; break;    case 143: prefix = 105; break;
                case 144: prefix = 32; break;     case 145: prefix = 208; break;    case 146: prefix = 172; break;    case 147: prefix = 245; break;
                case 148: prefix = 3; break;      case 149: prefix = 77; break;     case 150: prefix = 220; break;    case 151: prefix = 136; break;
                case 152: prefix = 69; break;     case 153: prefix = 83; break;     case 154: prefix = 24; break;     case 155: prefix = 55; break;
                case 156: prefix = 194; break;    case 157: prefix = 163; break;    case 158: prefix = 43; break;     case 159: prefix = 81; break;
                case 160: prefix = 59; break;     case 161: prefix = 231; break;    case 162: prefix = 96; break;     case 163: prefix = 229; break;
                case 164: prefix = 226; break;    case 165: prefix = 103; break;    case 166: prefix = 170; break;    case 167: prefix = 61; break;
                case 168: prefix = 108; break;    case 169: prefix = 186; break;    case 170: prefix = 187; break;    case 171: prefix = 199; break;
                case 172: prefix = 63; break;     case 173: prefix = 35; break;     case 174: prefix = 26; break;     case 175: prefix = 173; break;
                case 176: prefix = 99; break;     case 177: prefix = 228; break;    case 178: prefix = 161; break;    case 179: prefix = 106; break;
                case 180: prefix = 119; break;    case 181: prefix = 127; break;    case 182: prefix = 112; break;    case 183: prefix = 238; break;
                case 184: prefix = 86; break;     case 185: prefix = 182; break;    case 186: prefix = 169; break;    case 187: prefix = 93; break;
                case 188: prefix = 28; break;     case 189: prefix = 54; break;     case 190: prefix = 205; break;    case 191: prefix = 216; break;
                case 192: prefix = 6; break;      case 193: prefix = 157; break;    case 194: prefix = 151; break;    case 195: prefix = 123; break;
                case 196: prefix = 189; break;    case 197: prefix = 240; break;    case 198: prefix = 212; break;    case 199: prefix = 162; break;
                case 200: prefix = 124; break;    case 201: prefix = 250; break;    case 202: prefix = 60; break;     case 203: prefix = 201; break;
                case 204: prefix = 181; break;    case 205: prefix = 230; break;    case 206: prefix = 2; break;      case 207: prefix = 72; break;
                case 208: prefix = 29; break;     case 209: prefix = 215; break;    case 210: prefix = 132; break;    case 211: prefix = 134; break;
                case 212: prefix = 251; break;    case 213: prefix = 128; break;    case 214: prefix = 42; break;     case 215: prefix = 67; break;
                case 216: prefix = 137; break;    case 217: prefix = 223; break;    case 218: prefix = 58; break;     case 219: prefix = 109; break;
                case 220: prefix = 76; break;     case 221: prefix = 101; break;    case 222: prefix = 165; break;    case 223: prefix = 249; break;
                case 224: prefix = 38; break;     case 225: prefix = 0; break;      case 226: prefix = 131; break;    case 227: prefix = 15; break;
                case 228: prefix = 190; break;    case 229: prefix = 188; break;    case 230: prefix = 243; break;    case 231: prefix = 244; break;
                case 232: prefix = 120; break;    case 233: prefix = 22; break;     case 234: prefix = 80; break;     case 235: prefix = 214; break;
                case 236: prefix = 248; break;    case 237: prefix = 235; break;    case 238: prefix = 167; break;    case 239: prefix = 202; break;
                case 240: prefix = 207; break;    case 241: prefix = 153; break;    case 242: prefix = 211; break;    case 243: prefix = 34; break;
                case 244: prefix = 219; break;    case 245: prefix = 23; break;     case 246: prefix = 122; break;    case 247: prefix = 41; break;
                case 248: prefix = 27; break;     case 249: prefix = 10; break;     case 250: prefix = 224; break;    case 251: prefix = 234; break;
                case 252: prefix = 90; break;     case 253: prefix = 125; break;    case 254: prefix = 56; break;
                default: prefix = 39; break;
            }
            // Two separate 8-bit keys start from the seed's two low bytes minus the prefix; for
            // seed 23056 (0x5A10) and a prefix of 40, evenKey is 16 - 40 = -24, wrapped to 232.
            int evenKey = (seed & 0xFF) - prefix;
            // Wrapping by 256 keeps the key in 0 to 255 when the subtraction goes negative.
            if (evenKey < 0) evenKey += 256;
            // Uses bits 8 to 15 of the seed; for seed 23056 that byte is 90, so with a prefix of
            // 40 oddKey is 50. Negative seeds work too, since the mask keeps only the low 16 bits.
            int oddKey = ((seed & 0xFFFF) >>> 8) - prefix;
            if (oddKey < 0) oddKey += 256;
            // Even positions use evenKey and odd positions use oddKey, each updated only by
            // characters of its own parity.
            for (int i = 0; i < strChars.length; i++) {
                if (i % 2 == 0) {
                    strChars[i] = (char) (strChars[i] ^ evenKey);
                    // The key is rotated right by 3 within 8 bits and mixed with the just-decoded
                    // character, so each even character depends on all earlier even ones.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ strChars[i]) & 0xFF;
                } else {
                    strChars[i] = (char) (strChars[i] ^ oddKey);
                    // The shift order is swapped but the result is the same 8-bit right rotation
                    // by 3, mixed with the decoded odd character.
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ strChars[i]) & 0xFF;
                }
            }
            // Interned so repeated texts share one string; the cache makes later calls for this id
            // skip decoding entirely.
            decodedStrings[key] = new String(strChars).intern();
        }
        // Returns the cached value whether it was decoded just now or by an earlier call.
        return decodedStrings[key];
    }
}
