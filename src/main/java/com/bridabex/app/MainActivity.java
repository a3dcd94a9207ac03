/*
 * Shows the main screen and asks for the VPN to be permitted and started whenever it is down. On
 * Android 13 and later, onCreate first requests notification permission. It then installs the
 * screen content and, like onResume, calls requestVpnPermission when DualVpnService.state is
 * DISCONNECTED or ERROR. requestVpnPermission either opens the system consent dialog, whose
 * outcome arrives in onVpnPermissionResult, or starts the tunnel at once through TunnelLauncher.
 * The vpnPermissionAsked flag, shared by these methods, stops onResume from asking again while the
 * dialog is open or after the user denies it.
 */
package com.bridabex.app;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.bridabex.app.data.VpnState;
import com.bridabex.app.vpn.DualVpnService;

import defaults.ViewModelDefaults;

import p1.o1_2;

import screen.ActivityLambda;
import screen.ContentBlock;

import tunnel.TunnelLauncher;

import app.ui.MainViewModel;

import kotlin.jvm.internal.Reflection;

public final class MainActivity extends ComponentActivity {

    /**
     * The view model is created on the first getValue and is keyed by MainViewModel's class.
     * Following the ViewModelLazy constructor order, the two ActivityLambda instances supply the
     * store and then the factory, and ViewModelDefaults supplies the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityLambda(this, 1),
            new ActivityLambda(this, 0),
            new ViewModelDefaults(null, 15, this)
    );

    public final ActivityResultLauncher<Intent> vpnPermissionLauncher;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    // Set while the VPN permission dialog is open and after the user denies it: resuming asks no more.
    private boolean vpnPermissionAsked;

    public MainActivity() {
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity is STARTED; a later call throws.
        vpnPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onVpnPermissionResult
        );
        // The outcome of the notification request is ignored; nothing else in this class depends
        // on it.
        notificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                }
        );
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    public final void requestVpnPermission() {
        // VpnService.prepare returns null when this app already holds VPN consent, so the tunnel
        // starts straight away; otherwise the returned intent opens the system dialog.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            Log.i("DualVPN/MainActivity", "Requesting VPN permission");
            // Set before launching, so the onResume that runs when the dialog closes does not open
            // a second dialog.
            vpnPermissionAsked = true;
            vpnPermissionLauncher.launch(intent);
        } else {
            Log.i("DualVPN/MainActivity", "VPN permission already granted");
            TunnelLauncher.start(getViewModel().getApplication(), "com.bridabex.app.START_TUNNEL");
        }
    }

    private void onVpnPermissionResult(ActivityResult result) {
        // The flag is cleared only on RESULT_OK. After a denial it stays set, so this instance
        // stops asking; a new activity instance starts with it false and asks again.
        vpnPermissionAsked = result.getResultCode() != Activity.RESULT_OK;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Log.i("DualVPN/MainActivity", "VPN permission granted — starting tunnel");
            TunnelLauncher.start(getViewModel().getApplication(), "com.bridabex.app.START_TUNNEL");
        } else {
            Log.w("DualVPN/MainActivity", "VPN permission denied by user");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ContentBlock contentBlock = new ContentBlock(this, 2);
        q0.c_2 content = new q0.c_2(999815695, contentBlock, true);
        ViewGroup.LayoutParams layoutParams = c.a_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        o1_2 composeView = null;
        // When the content view already holds an o1_2, only its content is replaced, so no second
        // view is added.
        if (childAt instanceof o1_2) {
            composeView = (o1_2) childAt;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            o1_2 composeView2 = new o1_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner is set on the decor view only if missing, so views below it can find the
            // lifecycle, view model store and saved state registry by walking up the view tree.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(composeView2, c.a_2.a);
        }

        VpnState vpnState = DualVpnService.state.getValue();
        // When the VPN is down or has failed, a launch asks for permission or starts the tunnel
        // directly; CONNECTING, STANDBY and CONNECTED leave it alone.
        if (vpnState == VpnState.DISCONNECTED || vpnState == VpnState.ERROR) {
            requestVpnPermission();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forces the lazy view model to be created; the returned value is not used.
        getViewModel();
        VpnState vpnState = DualVpnService.state.getValue();
        // On first launch, if onCreate already opened the dialog, the flag is set and this second
        // request is skipped.
        if (!vpnPermissionAsked && (vpnState == VpnState.DISCONNECTED || vpnState == VpnState.ERROR)) {
            requestVpnPermission();
        }
    }
}
