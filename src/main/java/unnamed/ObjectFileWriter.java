/*
 * Runnable that writes one object with Java serialization into the app-private file "dict~" plus
 * the key, e.g. key "users" gives "dict~users". Any earlier file of that name is deleted first, so
 * a failed write leaves no stale data. An IOException, including NotSerializableException for a
 * value that is not Serializable, is rethrown unchecked because run cannot declare it.
 */
package unnamed;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class ObjectFileWriter implements Runnable {
    final String dictKey;
    final Context context;
    final Object value;
    public ObjectFileWriter(String dictKey, Context context, Object value) {
        this.dictKey = dictKey;
        this.context = context;
        this.value = value;
    }
    @Override
    public void run() {
        String filename = String.format("dict~%s", dictKey);
        context.deleteFile(filename);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(value);
            oos.close();
        } catch(IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Closing again after a successful close has no effect; close errors here are
            // swallowed so they never mask the original exception.
            if (oos != null) try {
                oos.close();
            } catch (IOException e) { /* ¯\_(ツ)_/¯ */ }
            if (fos != null) try {
                fos.close();
            } catch (IOException e) { /* ¯\_(ツ)_/¯ */ }
        }
    }
}
