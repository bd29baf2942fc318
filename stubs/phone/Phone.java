package phone;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Phone stand-in: Robolectric is the app's phone, and this class is the user's hands and eyes on it.
 * It starts the shop server stand-in, starts the launcher activity as Android does, keeps the activity
 * stack (starts what the app starts, pauses and stops what lies below, hands results back, destroys
 * what finishes), allows the permissions the app asks for, prints the screen and takes the user's steps:
 * click ID [N], type ID TEXT, row LIST-ID N, pull ID, scroll ID, back, wait MS, screen, toast.
 * Run as: mvn -B test -Dtest=Phone -Dsteps=FILE (see README). Tests drive the same methods.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    @Test
    public void run() throws Exception {
        start();
        System.out.println(screen());
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) return;
        // read line by line, so steps typed on standard input can follow what the screen (or an SMS) shows
        java.io.BufferedReader in = Files.newBufferedReader(Paths.get(steps), StandardCharsets.UTF_8);
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String out = step(line.trim());
            if (out != null) System.out.println(out);
        }
    }

    /** Starts the shop server stand-in and the app's launcher activity, and lets it settle. */
    public Phone start() {
        ShopServer.start();
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    /** Takes one step; returns what it prints (the screen, a toast), or null. */
    public String step(String line) {
        String[] a = line.split(" ", 3);
        switch (a[0]) {
            case "click":
                view(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0).performClick();
                break;
            case "type":
                View field = view(a[1], 0);
                String text = a.length > 2 ? a[2] : "";
                if (field instanceof NumberPicker) {
                    ((NumberPicker) field).setValue(Integer.parseInt(text)); // a wheel, turned to the value
                } else if (((EditText) field).getFilters().length > 0) {
                    // a field that filters its input gets the text key by key, as a keyboard types it
                    ((EditText) field).setText("");
                    text.codePoints().forEach(c -> ((EditText) field).append(new String(Character.toChars(c))));
                } else {
                    ((EditText) field).setText(text);
                }
                break;
            case "row":
                row(a[1], Integer.parseInt(a[2]));
                break;
            case "pull":
                ((RefreshLayout) view(a[1], 0)).autoRefresh();
                break;
            case "scroll":
                View v = view(a[1], 0);
                if (v instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) v;
                    rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                    rv.scrollBy(0, 10000);
                } else {
                    v.scrollBy(0, 100000);
                }
                break;
            case "back":
                back();
                break;
            case "wait":
                waitFor(Long.parseLong(a[1]));
                return null;
            case "screen":
                return screen();
            case "toast":
                return "toast: " + ShadowToast.getTextOfLatestToast();
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
        return null;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for ms of the phone's time, while the network replies arrive. */
    public void waitFor(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View w : windows()) frame(w);
            manageStack();
        }
        settle();
    }

    /** A drawn frame's part that moves scroll animations on (computeScroll): Robolectric draws no frames. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The back key: closes the top dialog if one shows, else the top activity's back. */
    public void back() {
        List<View> windows = windows();
        View w = windows.get(windows.size() - 1);
        if (top() != null && w != top().getWindow().getDecorView()) {
            w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            w.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            top().onBackPressed();
        }
    }

    public void row(String listId, int n) {
        View v = view(listId, 0);
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(n);
            settle();
            rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (v instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v;
            av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
        } else {
            ((ViewGroup) v).getChildAt(n).performClick();
        }
    }

    /** The n-th shown view with this id name, searched from the top window down to the top activity's. */
    public View view(String idName, int n) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(windows.get(i), id, found);
            if (found.size() > n) return found.get(n);
        }
        throw new IllegalStateException("no view '" + idName + "' (" + n + ") on the screen\n" + screen());
    }

    private void collect(View v, int id, List<View> found) {
        if (!v.isShown() || offPage(v)) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** A ViewPager's page beside the one it shows (Robolectric clips nothing, so it counts as shown). */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof androidx.viewpager.widget.ViewPager)) return false;
        View p = (View) v.getParent();
        return p.getWidth() > 0 && (v.getRight() <= p.getScrollX() || v.getLeft() >= p.getScrollX() + p.getWidth());
    }

    /** The windows of the top activity and those over it (dialogs, pop-ups), lowest first. */
    public List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> out = new ArrayList<>();
        View decor = top() == null ? null : top().getWindow().getDecorView();
        for (View w : all) {
            if (w == decor) out.clear();
            if (w.getVisibility() == View.VISIBLE) out.add(w);
        }
        return out;
    }

    /** The screen as the user sees it: the top activity, then every window over it. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(top() == null ? "(no activity)" : top().getClass().getSimpleName()).append(" ==\n");
        for (View w : windows()) {
            if (top() != null && w != top().getWindow().getDecorView()) sb.append("-- over it: ").append(w.getClass().getSimpleName()).append(" --\n");
            print(w, 1, sb);
        }
        return sb.toString();
    }

    private void print(View v, int depth, StringBuilder sb) {
        if (!v.isShown() || offPage(v)) return;
        String name = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (name != null || (text != null && !text.isEmpty())) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(name == null ? "-" : name).append(' ').append(v.getClass().getSimpleName());
            if (text != null) sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) sb.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
            if (v.isSelected()) sb.append(" [selected]");
            if (v.getContentDescription() != null) sb.append(" (").append(v.getContentDescription()).append(')');
            if (v instanceof RecyclerView || v instanceof AdapterView) sb.append(" rows:");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            boolean list = v instanceof RecyclerView || v instanceof AdapterView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (list) {
                    for (int k = 0; k <= depth; k++) sb.append("  ");
                    sb.append("[").append(i).append("]\n");
                }
                print(((ViewGroup) v).getChildAt(i), depth + (list ? 2 : 1), sb);
            }
        }
    }

    /** Runs what is due on the main looper and brings the activity stack up to date. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!manageStack()) break;
        }
    }

    private boolean manageStack() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
            launch(next.intent, next.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || a.isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> c = stack.remove(i);
                int requestCode = requestCodes.remove(i);
                if (wasTop && !a.isDestroyed()) c.pause();
                if (i > 0 && requestCode >= 0) {
                    ShadowActivity s = shadowOf(a);
                    shadowOf(stack.get(i - 1).get()).receiveResult(a.getIntent(), s.getResultCode(), s.getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                if (!a.isDestroyed()) c.stop().destroy();
                changed = true;
            }
        }
        return changed;
    }

    private void launch(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the permission prompt: the user allows what the app asks for
            String[] asked = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            intent.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]);
            ReflectionHelpers.callInstanceMethod(Activity.class, top(), "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            return;
        }
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        Class<? extends Activity> cls;
        try {
            cls = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null) {
            System.out.println("(the phone has no app for " + intent + ")");
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
        if (below != null) below.stop();
    }

    /** Ends every activity, as when the phone's user closes the app. */
    @After
    public void close() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            requestCodes.remove(requestCodes.size() - 1);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
