/*
 * Asks an update server over HTTP for the newest version code and stores in
 * MainActivity.isUpdateAvailable whether that code is higher than the installed one. All work
 * happens in doInBackground, and nothing is delivered through onPostExecute, so callers must read
 * the flag afterwards.
 */
package com.lorvaria.easyfit;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

class Check_Update
        extends AsyncTask<Void, Void, Void> {
    private MainActivity mCallbackMain;

    Check_Update(MainActivity context) {
        mCallbackMain = context;
    }

    protected Void doInBackground(Void... param) {
        InputStream in = null;
        int BUFFER_SIZE = 2000;
        // Starts as "0" and the response is appended to it, so a body of 42 becomes "042", which
        // still parses as 42. An empty or missing body leaves "0".
        String str = "0";

        try {
            URL url = new URL("http://updates.example/LastVersionCode.txt");
            URLConnection urlConn = url.openConnection();

            if (urlConn instanceof HttpURLConnection) {
                HttpURLConnection httpConn = (HttpURLConnection) urlConn;
                httpConn.setAllowUserInteraction(false);
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setRequestMethod("GET");
                httpConn.connect();

                int response = httpConn.getResponseCode();
                // Any status other than 200 leaves in null, which skips the read and leads to no
                // update being reported.
                if (response == HttpURLConnection.HTTP_OK) {
                    in = httpConn.getInputStream();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        if (in != null) {
            InputStreamReader isr = new InputStreamReader(in);
            int charRead;
            char[] inputBuffer = new char[BUFFER_SIZE];
            try {
                while ((charRead = isr.read(inputBuffer)) > 0) {
                    String readString = String.copyValueOf(inputBuffer, 0, charRead);
                    str += readString;
                    inputBuffer = new char[BUFFER_SIZE];
                }
            } catch (Exception e) {
                // A read failure throws away any text read so far.
                str = "0";
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }



        //current Versoncode lesen
        int current_versionCode = 0;
        PackageManager pm = mCallbackMain.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(mCallbackMain.getPackageName(), 0);
            current_versionCode = pi.versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //new versioncode lesen
        int newVersionCode = 0;
        try
        {
            // Text that is not a plain integer leaves newVersionCode at 0.
            newVersionCode = Integer.valueOf(str);
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }


        boolean status = false;
        // Needs a known installed version. For example, installed 12 with remote 13 gives true,
        // and remote 12 gives false; a remote code of 0 after a failure never gives true.
        if (current_versionCode !=0 && current_versionCode < newVersionCode)
        {
            status = true;
        }

        //das Ergebnis speichern
        mCallbackMain.isUpdateAvailable = status;


        return null;
    }
}
