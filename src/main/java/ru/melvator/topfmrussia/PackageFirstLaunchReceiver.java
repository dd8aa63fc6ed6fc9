/*
 * Listens for the first-launch broadcast for this package and then opens a connection to the Play
 * install referrer service, with itself as the listener. When setup finishes, it reads the
 * referrer details on an OK response and ends the connection. The client field carries the
 * connection from onReceive to the callback, so the callback depends on onReceive having built it
 * first.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class PackageFirstLaunchReceiver extends BroadcastReceiver implements InstallReferrerStateListener {

    private static final String LOG = "+++FIRST_LAUNCH_RECEIVE";

    private InstallReferrerClient mReferrerClient;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction may return null, so it is checked before equals is called on it.
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_PACKAGE_FIRST_LAUNCH)) {
            mReferrerClient = InstallReferrerClient.newBuilder(context).build();
            mReferrerClient.startConnection(this);
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                try {
                    ReferrerDetails response = mReferrerClient.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    long referrerClickTime = response.getReferrerClickTimestampSeconds();
                    long appInstallTime = response.getInstallBeginTimestampSeconds();
                } catch (RemoteException e) {

                }
                break;
        }
        // Runs for every response code, not only OK, so the connection is released once setup has
        // reported back.
        mReferrerClient.endConnection();

    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
