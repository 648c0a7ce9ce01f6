package com.Landato.CarLogosQuizz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Landato.CarLogosQuizz.util.IabHelper;
import com.Landato.CarLogosQuizz.util.IabResult;
import com.Landato.CarLogosQuizz.util.Inventory;
import com.Landato.CarLogosQuizz.util.Purchase;

public class Options extends Activity implements View.OnClickListener {


    private Button btnSound = null;
    private Button btnVibrate = null;
    private Button btnReset = null;
    private Button btnBack = null;
    private Button btnRate = null;
    private Button btnAnswers = null;
    private LinearLayout llGlobal = null;
    private CarLogosQuizApp app;

    private boolean _EnableAnswers;
    private boolean _EnableSound = true;
    private boolean _EnableVibration = true;
    private boolean _CheckedPurchase;
    SharedPreferences myPrefs;
    private CustomDialog.Builder customBuilder;
    private CustomDialogAnswers.Builder customBuilderAnswer;
    private Dialog dialog = null;

    private String SKU_ANSWERS = "sku_get_answers_clqa";
    IabHelper mHelper;


    /**
     * triggered when the options activity is created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.options);

        this.llGlobal = (LinearLayout) findViewById(R.id.llGlobal);

        this.btnSound = (Button) findViewById(R.id.btnSound);
        this.btnSound.setOnClickListener(this);

        this.btnVibrate = (Button) findViewById(R.id.btnVibrate);
        this.btnVibrate.setOnClickListener(this);

        this.btnRate = (Button) findViewById(R.id.btnRate);
        this.btnRate.setOnClickListener(this);

        this.btnReset = (Button) findViewById(R.id.btnReset);
        this.btnReset.setOnClickListener(this);

        this.btnBack = (Button) findViewById(R.id.btnBack);
        this.btnBack.setOnClickListener(this);

        this.btnAnswers = (Button) findViewById(R.id.btnAnswers);
        this.btnAnswers.setOnClickListener(this);

        this.app = (CarLogosQuizApp) getApplication();

        app.setMainBackground(llGlobal, R.drawable.background1);

        // Preferences must be loaded before startSetup, because its callback reads _EnableAnswers
        // and _CheckedPurchase to decide whether to query.
        mInitPreferences();

        String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA18u" +
                "CN3dJYP0ntGDsqzmgAedNPkgE0ao8fhtwIFHbSnTkPM+hlA2iS3fY" +
                "UQio129NHe2XWVoK/NAGeNAI6uCXSffq7JgF0bXncYiYSpY+9KS8O" +
                "sOzz9+WZaHxsFqXmHoRgp+q8P+/sTEPfWW";
        String tota = "tCMGjg3PA/A5vDl1fSmPnGU2y0PtOXgrGYS" +
                "BvFhqrjgnLmO+O9U46/yhyVYe4CLKgLar0pg8J3EuQQIDAQAB";
        String tota1 = "xAfWb3p1hDlsN8EkgboeZsje+AOvP5VErUyzL" +
                "0A2/XdpFssxAvPNU2aj4wVMhXoOb8yqisyEIFULQ8bCpdBFx0n2wR" +
                "JsDrD/j6m9jzITZCZNgZHW2BBMdYmQ/";
        // helper for in app purchases
        mHelper = new IabHelper(this, base64EncodedPublicKey + tota1 + tota);
        // Setup finishes asynchronously. If it fails, no inventory query runs on this visit.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.d("Err", "Problem setting up In-app Billing: " + result);
                } else {
                    // Hooray, IAB is fully set up!
                    if (!_EnableAnswers && !_CheckedPurchase) {
                        try {
                            // If another async operation is in progress, the query is skipped and
                            // only the stack trace is printed.
                            mHelper.queryInventoryAsync(mGotInventoryListener);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    protected void mInitPreferences() {
        // Key names read here must match those written in onClick and the billing listeners. Sound
        // and vibration default to on, answers and the checked flag to off.
        myPrefs = getSharedPreferences("_CarLogoQuiz_", MODE_PRIVATE);

        // asserting if the sound is on and retrieving the value
        this._EnableSound = myPrefs.getBoolean("_EnableSound", true);

        // asserting if the vibration is on and retrieving the value
        this._EnableVibration = myPrefs.getBoolean("_EnableVibration", true);

        // asserting if the answers were purchased and retrieving the value
        this._EnableAnswers = myPrefs.getBoolean("_EnableAnswers", false);

        this._CheckedPurchase = myPrefs.getBoolean("_CheckedPurchase", false);


        // setting the text for the sound button
        if (this._EnableSound) {
            this.btnSound.setText("Sound - ON");
        } else {
            this.btnSound.setText("Sound - OFF");
        }

        // setting the text for the vibration button
        if (this._EnableVibration) {
            this.btnVibrate.setText(" Vibration - ON ");
        } else {
            this.btnVibrate.setText(" Vibration - OFF ");
        }
    }

    /***
     * triggered when a button is clicked
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            //If the button back is clicked, back to the main menu
            Intent monIntent = new Intent(this, Main.class);
            startActivity(monIntent);
            finish();
        } else if (v.getId() == R.id.btnSound) {
            // If the button sound is clicked, we change the text and we save the configuration
            if (this._EnableSound) {
                this.btnSound.setText("Sound - OFF");
                this._EnableSound = false;
            } else {
                this.btnSound.setText("Sound - ON");
                this._EnableSound = true;
            }

            // commit writes synchronously, so the toggle is on disk before the handler returns.
            SharedPreferences.Editor prefsPrivateEditor = myPrefs.edit();

            prefsPrivateEditor.putBoolean("_EnableSound", this._EnableSound);
            prefsPrivateEditor.commit();

        } else if (v.getId() == R.id.btnVibrate) {
            // If the button vibrate is clicked, we change the text and we save the configuration
            if (this._EnableVibration) {
                this.btnVibrate.setText(" Vibration - OFF ");
                this._EnableVibration = false;
            } else {
                this.btnVibrate.setText(" Vibration - ON ");
                this._EnableVibration = true;
            }

            SharedPreferences.Editor prefsPrivateEditor = myPrefs.edit();

            prefsPrivateEditor.putBoolean("_EnableVibration", this._EnableVibration);
            prefsPrivateEditor.commit();
        } else if (v.getId() == R.id.btnReset) {
            // If the button reset is clicked, display a popup for confirmation
            mCreatePopup();

        } else if (v.getId() == R.id.btnRate) {
            // If the button rate is clicked, we redirect the user to google play store.
            try {
                // If no app handles the market: URI, startActivity throws and neither the store
                // nor the thank-you toast appears.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Landato.CarLogosQuizz")));
                Toast.makeText(v.getContext(), "Thank you for your support !", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.btnAnswers) {
            // if the button show answers is clicked, we display a popup for in app purchase
            mCreatePopupForAnswers();
        }


    }

    /***
     * Creates and displays a popup
     */
    private void mCreatePopup() {
        dialog = null;
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Need for Font.ttf");
        Activity activity = this;

        this.customBuilder = new CustomDialog.Builder(this);
        this.customBuilder.setTitle(" Reset the Game ");

        this.customBuilder.setPositiveButton(
                "OK",
                new android.content.DialogInterface.OnClickListener() {
                    // Here dialog is the parameter, which shadows the field, so the clicked popup
                    // is dismissed.
                    public void onClick(DialogInterface dialog, int arg1) {

                        /*** Reset the game !!! ***/
                        SharedPreferences.Editor prefsPrivateEditor = myPrefs.edit();

                        // clear() wipes every key in this file, including sound, vibration and
                        // _CheckedPurchase. Only the purchase flag is written back afterwards.
                        prefsPrivateEditor.clear();
                        prefsPrivateEditor.commit();

                        SharedPreferences.Editor prefsPrivateEditor2 = myPrefs.edit();
                        // The in-memory purchase state is written back so a paid unlock survives
                        // the reset. _CheckedPurchase stays cleared, so if answers are still off,
                        // the next onCreate queries the inventory again.
                        prefsPrivateEditor2.putBoolean("_EnableAnswers", _EnableAnswers);
                        prefsPrivateEditor2.commit();
                        // The sound and vibration buttons follow the cleared settings.
                        mInitPreferences();

                        Context context = activity.getApplicationContext();
                        CharSequence text = "Game has been reset";
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

                        // These values are reset together with the preferences cleared above.
                        LogoManager.setLogos(null);
                        LogoManager.setLogosCurrentLevel(null);
                        LogoManager.setNewLogosCount(0);
                        dialog.dismiss();
                    }
                });
        this.customBuilder.setNegativeButton(
                "Cancel",
                new android.content.DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                });

        dialog = this.customBuilder.create(typeFace);
        dialog.show();
    }

    /**
     * Initiate the purchase, if already bought show a simple toast
     */
    private void mCreatePopupForAnswers() {
        // Each popup replaces the shared dialog field.
        dialog = null;
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Need for Font.ttf");
        Activity options = this;

        this.customBuilderAnswer = new CustomDialogAnswers.Builder(this);
        this.customBuilderAnswer.setTitle(" Answers ");

        this.customBuilderAnswer.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int arg1) {
                        // The purchase flow starts only while answers are not enabled. Otherwise
                        // the user gets a toast and the popup closes.
                        if (!_EnableAnswers) {
                            try {
                                /* Initiate the purchase */
                                mHelper.launchPurchaseFlow(options, SKU_ANSWERS, 10001,
                                        mPurchaseFinishedListener, "");
                            } catch (IabHelper.IabAsyncInProgressException e) {
                                Toast.makeText(options.getApplicationContext(), "Error launching purchase. Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(options.getApplicationContext(), "You've already purchased this feature. The answers should be visible.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }

                    }
                });
        this.customBuilderAnswer.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                });

        dialog = this.customBuilderAnswer.create(typeFace);
        dialog.show();
    }


    /**
     * The callback triggered with the result of the purchase process
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mHelper == null) {
            // nothing to do, this should not happen
        } else {
            // This toast is shown before handleActivityResult runs, whatever that call returns.
            if (resultCode == 7) {
                Toast.makeText(this.app, "Item already owned", Toast.LENGTH_SHORT).show();
            }
            // handleActivityResult returns false for results it does not claim; those go to the
            // default handling.
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves (here's where you'd
                // perform any handling of activity results not related to in-app
                // billing...
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * When the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        try {
            // Any exception thrown while unbinding is swallowed so that super.onDestroy and the
            // helper disposal still run.
            unbindDrawables(findViewById(R.id.llGlobal));
        } catch (Exception e) {
        }

        System.gc();
        super.onDestroy();

        // release the billing helper
        if (mHelper != null) {
            try {
                mHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
        // Nulling after dispose is what the null checks in the purchase listener and
        // onActivityResult rely on.
        mHelper = null;
    }


    /**
     * Recycle the resources before destroying
     */
    private void unbindDrawables(View view) {
        // Clearing the background callback detaches each drawable from its view before the tree is
        // emptied.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            // Children are visited before removeAllViews, while getChildCount still counts them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }


    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

            // Is it a failure?
            if (result.isFailure()) {
                // do nothing
            } else {
                // Did the user purchase the answers?
                boolean isAnswersPurchased = inventory.hasPurchase(SKU_ANSWERS);

                SharedPreferences.Editor prefsPrivateEditor = myPrefs.edit();
                prefsPrivateEditor.putBoolean("_EnableAnswers", isAnswersPurchased);
                // The checked flag is stored only on success. A failed query writes nothing, so
                // the next onCreate retries.
                prefsPrivateEditor.putBoolean("_CheckedPurchase", true);
                prefsPrivateEditor.commit();

                _EnableAnswers = isAnswersPurchased;
            }
        }
    };


    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isFailure()) {
                Log.d("Err", "Error purchasing: " + result);
                // The network toast appears only when offline. Any other failure is just logged.
                if (!isOnline()) Toast.makeText(app, "No network available. Please check your internet connection.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The SKU is checked so only this product sets the answers flag.
            if (purchase.getSku().equals(SKU_ANSWERS)) {

                // save the information that the user can display the answers
                SharedPreferences.Editor prefsPrivateEditor = myPrefs.edit();
                prefsPrivateEditor.putBoolean("_EnableAnswers", true);
                prefsPrivateEditor.commit();

                _EnableAnswers = true;

                Toast.makeText(app, "The answers are now available. Thanks for your purchase !", Toast.LENGTH_SHORT).show();
                // dialog holds the popup created most recently. In the usual flow that is the
                // answers popup that started this purchase.
                dialog.dismiss();
            }
        }
    };


    /**
     * check if the network is available
     *
     * @return boolean
     */
    public boolean isOnline() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, which counts as
            // offline.
            return netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
        } catch (Exception e) {
            // assume online when the state cannot be read
            return true;
        }
    }
}
