// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (it gathers a list's items as Parcelables, for app.format.DateFormatter).
package p7;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static ArrayList<Parcelable> b(List<?> list) {
        ArrayList<Parcelable> parcelables = new ArrayList<>(list.size());
        for (Object item : list) {
            parcelables.add((Parcelable) item);
        }
        return parcelables;
    }
}
