/*
 * Main-menu click handler dispatched on kind. Kind 0 shows the TTS bottom sheet, 1 to 5 open game
 * screens, 6 and 7 depend on the fragment's showDeniedPrompt flag, and any other kind shares the
 * app icon. Each navigation first checks that the current destination has the action, so a tap
 * from another screen does nothing. Sharing builds a content URI for icon.png from the longest
 * configured file root that contains it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import util.Checks;
import app.compat.FileRoots;
import app.navigation.RouteNode;
import app.navigation.ScreenRouter;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.MainFragment;
import com.alvonix.hellofirstgrade.R;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    /**
     * Values 0 to 7 pick a menu action; any other value shares the app icon.
     */
    public final int kind;

    public MainFragmentClickListener(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                TtsBottomSheetFragment modalBottomSheet = new TtsBottomSheetFragment();
                // Shown through the activity's fragment manager under the tag ModalBottomSheet.
                modalBottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
                return;
            }
            case 1: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                ScreenRouter navController = z5_2.i(fragment);
                Bundle args = new Bundle();
                RouteNode current = navController.currentDestination();
                // current is null before any destination is shown; a null findAction result means
                // this screen lacks the action, and the click is ignored.
                if (current != null && current.findAction(R.id.action_mainFragment_to_ixnevoSelectFragment) != null) {
                    navController.navigate(R.id.action_mainFragment_to_ixnevoSelectFragment, args, null);
                    return;
                }
                return;
            }
            case 2: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                // showDeniedPrompt is forwarded unchanged as the premium argument, as in cases 3
                // to 5.
                boolean premium = fragment.showDeniedPrompt;
                ScreenRouter navController = z5_2.i(fragment);
                RouteNode current = navController.currentDestination();
                if (current != null && current.findAction(R.id.action_mainFragment_to_justSpellSelectLevelFragment) != null) {
                    Bundle args = new Bundle();
                    args.putBoolean("premium", premium);
                    navController.navigate(R.id.action_mainFragment_to_justSpellSelectLevelFragment, args, null);
                    return;
                }
                return;
            }
            case 3: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                boolean premium = fragment.showDeniedPrompt;
                ScreenRouter navController = z5_2.i(fragment);
                RouteNode current = navController.currentDestination();
                if (current != null && current.findAction(R.id.action_mainFragment_to_seriesLetterPremiumFragment) != null) {
                    Bundle args = new Bundle();
                    args.putBoolean("premium", premium);
                    navController.navigate(R.id.action_mainFragment_to_seriesLetterPremiumFragment, args, null);
                    return;
                }
                return;
            }
            case 4: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                boolean premium = fragment.showDeniedPrompt;
                ScreenRouter navController = z5_2.i(fragment);
                RouteNode current = navController.currentDestination();
                if (current != null && current.findAction(R.id.action_mainFragment_to_harizaPremiumFragment) != null) {
                    Bundle args = new Bundle();
                    args.putBoolean("premium", premium);
                    navController.navigate(R.id.action_mainFragment_to_harizaPremiumFragment, args, null);
                    return;
                }
                return;
            }
            case 5: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                boolean premium = fragment.showDeniedPrompt;
                ScreenRouter navController = z5_2.i(fragment);
                RouteNode current = navController.currentDestination();
                if (current != null && current.findAction(R.id.action_mainFragment_to_letterStartToBasketPremiumFragment) != null) {
                    Bundle args = new Bundle();
                    args.putBoolean("premium", premium);
                    navController.navigate(R.id.action_mainFragment_to_letterStartToBasketPremiumFragment, args, null);
                    return;
                }
                return;
            }
            case 6: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                // The end-letter screen opens only while showDeniedPrompt is true; otherwise a
                // toast says the feature is in the full version only.
                if (fragment.showDeniedPrompt) {
                    Bundle args = new Bundle();
                    ScreenRouter navController = z5_2.i(fragment);
                    RouteNode current = navController.currentDestination();
                    if (current != null && current.findAction(R.id.action_mainFragment_to_letterEndToBasketPremiumFragment) != null) {
                        navController.navigate(R.id.action_mainFragment_to_letterEndToBasketPremiumFragment, args, null);
                        return;
                    }
                    return;
                }
                Toast.makeText(fragment.requireContext(), R.string.toast_message_only_on_full_version, Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                // Billing is refreshed on every tap, before the flag is read.
                fragment.getViewModel().billing.refresh();
                // Inverse of case 6: billing opens only while showDeniedPrompt is false, otherwise
                // a toast says the full version is already owned.
                if (!fragment.showDeniedPrompt) {
                    Bundle args = new Bundle();
                    ScreenRouter navController = z5_2.i(fragment);
                    RouteNode current = navController.currentDestination();
                    if (current != null && current.findAction(R.id.action_mainFragment_to_billingFragment) != null) {
                        navController.navigate(R.id.action_mainFragment_to_billingFragment, args, null);
                        return;
                    }
                    return;
                }
                Toast.makeText(fragment.requireContext(), R.string.toast_message_already_has_full_version, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                int i = MainFragment.DEFAULT_ZERO;
                Checks.checkParameterNotNull("this$0", fragment);
                // Shares the app icon through the FileProvider together with a store link
                File imagePath = new File(fragment.requireContext().getFilesDir(), "icon.png");
                // Roots configured for this authority; the steps below map the file to a content
                // URI the same way FileProvider does.
                FileRoots uri = FileRoots.forAuthority(fragment.requireContext(), "com.example.hellofirstgrade.fileprovider");
                String path = null;
                try {
                    // The canonical path drops symlinks and .. segments so the prefix test against
                    // root paths is reliable; an IOException becomes IllegalArgumentException.
                    path = imagePath.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + imagePath);
                }
                Map.Entry mountPoint = null;
                // The matching root with the longest path wins, so nested roots resolve to the
                // most specific: with roots /data/files and /data/files/img, /data/files/img/a.png
                // maps to the second.
                for (Map.Entry entry : (Set<Map.Entry>) uri.roots.entrySet()) {
                    String rootPath = ((File) entry.getValue()).getPath();
                    if (FileRoots.isWithin(path, rootPath)) {
                        if (mountPoint == null || rootPath.length() > ((File) mountPoint.getValue()).getPath().length()) {
                            mountPoint = entry;
                        }
                    }
                }
                if (mountPoint != null) {
                    String mountPath = ((File) mountPoint.getValue()).getPath();
                    // Strips the root and its separator: root /data/files with path
                    // /data/files/icon.png leaves icon.png, and a root already ending in / has no
                    // separator to skip.
                    if (mountPath.endsWith("/")) {
                        String relative = path.substring(mountPath.length());
                        path = relative;
                    } else {
                        String relative = path.substring(mountPath.length() + 1);
                        path = relative;
                    }
                    String encodedPath = Uri.encode((String) mountPoint.getKey()) + '/' + Uri.encode(path, "/");
                    Uri.Builder builder = new Uri.Builder().scheme("content").authority(uri.authority);
                    builder.encodedPath(encodedPath);
                    Uri contentUri = builder.build();
                    Intent share = new Intent();
                    share.setAction("android.intent.action.SEND");
                    share.putExtra("android.intent.extra.STREAM", contentUri);
                    share.putExtra("android.intent.extra.TEXT", "\u05e9\u05dc\u05d5\u05dd \u05db\u05d9\u05ea\u05d4 \u05d0' https://play.google.com/store/apps/details?id=com.example.hellofirstgrade");
                    // The receiving app gets read permission on the URI so it can open the image.
                    share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/png");
                    // A null title leaves the chooser without a custom heading.
                    fragment.startActivity(Intent.createChooser(share, null));
                    return;
                }
                // Reached when no configured root contains the icon's path.
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
        }
    }
}
