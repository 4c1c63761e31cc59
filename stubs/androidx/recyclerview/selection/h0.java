// Stand-in for recyclerview-selection's StorageStrategy: keeps a selection in a Bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class h0<K> {
    abstract void save(u<K> selection, Bundle bundle, String name);

    abstract void restore(Bundle bundle, String name, u<K> into);

    /** Storage for keys of one class; Parcelable and String keys are kept, other keys are not. */
    public static final class a<K> extends h0<K> {
        private final Class<K> type;

        public a(Class<K> type) {
            this.type = type;
        }

        /**
         * Long keys are dropped here, unlike recyclerview-selection, whose
         * StorageStrategy.createLongStorage saves and restores them.
         */
        @Override
        void save(u<K> selection, Bundle bundle, String name) {
            if (Parcelable.class.isAssignableFrom(type)) {
                ArrayList<Parcelable> list = new ArrayList<>();
                for (K key : selection) {
                    list.add((Parcelable) key);
                }
                bundle.putParcelableArrayList(name, list);
            } else if (type == String.class) {
                ArrayList<String> list = new ArrayList<>();
                for (K key : selection) {
                    list.add((String) key);
                }
                bundle.putStringArrayList(name, list);
            }
        }

        @Override
        void restore(Bundle bundle, String name, u<K> into) {
            ArrayList<?> list = Parcelable.class.isAssignableFrom(type)
                    ? bundle.getParcelableArrayList(name) : bundle.getStringArrayList(name);
            if (list != null) {
                for (Object key : list) {
                    if (type.isInstance(key)) {
                        into.keys.add(type.cast(key));
                    }
                }
            }
        }
    }
}
