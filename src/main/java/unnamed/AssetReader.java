/*
 * Reads a named file from the app's assets as text, joins its lines, logs the result as JSON and
 * returns it.
 */
package unnamed;

import com.pelvivel.base.app.BaseMainApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String name) {
        StringBuilder builder = new StringBuilder();
        try {
            // The asset manager comes from the application-wide context held by BaseMainApp, so
            // this works without a caller-supplied Context.
            InputStream is = BaseMainApp.getContext().getResources().getAssets().open(name);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bf = new BufferedReader(isr);

            String s = null;
            // readLine strips line terminators, so a file with the lines "a" and "b" yields "ab".
            while ((s = bf.readLine()) != null) {
                builder.append(s);
            }

            bf.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // whatever was read so far is logged and returned, also after an error
        String json = builder.toString();
        LogUtils.logJson("json", json);
        return json;
    }
}
