/*
 * Checks, under Robolectric, the shared base-library behaviour the screens depend on. A
 * WordAdapter refilled from its own list keeps its rows, and a row tap reaches the listener with
 * the row's position and item object. PermissionUtil answers true at once when the permission is
 * held. Otherwise it first shows its reason dialog and then passes Android's answer to the
 * callback. A TestSupport rule wraps each test.
 */
package com.ixrotra.tool131;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool131.entitys.WordItem;
import com.ixrotra.tool131.ui.adapter.WordAdapter;
import com.ixrotra.tool131.ui.mime.book.AddBookActivity;
import com.lgzkmbg.obs.R;
import com.viterbi.common.util.PermissionUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The base library's rules that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    @Rule
    public TestSupport app = new TestSupport();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds items with only a name and the type txt set; id, path, size and time keep their zero
     * or null defaults.
     */
    private static List<WordItem> words(String... names) {
        List<WordItem> list = new ArrayList<>();
        for (String name : names) {
            WordItem item = new WordItem();
            item.setName(name);
            item.setType("txt");
            list.add(item);
        }
        return list;
    }

    @Test
    public void addAllAndClearWithTheAdaptersOwnListKeepsTheItems() {
        List<WordItem> list = words("a.txt", "b.txt");
        WordAdapter adapter = new WordAdapter(context, list, R.layout.item_word);
        // The list handed in is the same object the adapter was built with, so the asserts check
        // that refilling from it leaves both items present and in their order.
        adapter.addAllAndClear(list);
        assertEquals(2, adapter.getItemCount());
        assertEquals("b.txt", list.get(1).getName());
    }

    @Test
    public void aRowTapReachesTheListenerWithItsItem() {
        List<WordItem> list = words("a.txt", "b.txt");
        WordAdapter adapter = new WordAdapter(context, list, R.layout.item_word);
        Object[] tapped = new Object[2];
        adapter.setOnItemClickLitener((view, position, item) -> {
            tapped[0] = position;
            tapped[1] = item;
        });
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // Measuring and laying out at 480 by 800 px makes the RecyclerView create and bind its
        // rows, so child 1 is the second item's row when it is clicked.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        recycler.getChildAt(1).performClick();
        // The position arrives boxed, so it is compared with Integer 1; assertSame checks that the
        // listener gets the very item object from the list.
        assertEquals(1, tapped[0]);
        assertSame(list.get(1), tapped[1]);
    }

    @Test
    public void aPermissionRequestHandsOnGrantedAndDenied() {
        AddBookActivity activity = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        String storage = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Granted already: true at once.
        PermissionUtil.requestPermissions(activity, true, true, "", "需要存储权限", true, "",
                (PermissionUtil.OnPermissionResultListener) answers::add, storage);
        // Withdraws the grant so the next two requests take the path through the reason dialog and
        // the system request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        // Not granted: the reason is shown, then Android answers.
        for (int answer : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            // Each round taps the reason dialog's positive button and idles so the system request
            // is made. It then replays the scripted answer through onRequestPermissionsResult, as
            // Android would.
            PermissionUtil.requestPermissions(activity, true, true, "", "需要存储权限", true, "",
                    (PermissionUtil.PermissionCallback) answers::add, storage);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        }
        // The first true comes from the already-granted call; then true and false come from the
        // two scripted answers, in that order.
        assertEquals(List.of(true, true, false), answers);
    }
}
