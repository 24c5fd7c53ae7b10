package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Binding of mn_qr_database_item. */
public final class DatabaseItemBinding {
  private final View rootView;

  public final View dbLayout;
  public final TextView dbName;
  public final TextView dbDetail;

  private DatabaseItemBinding(View rootView, View dbLayout, TextView dbName, TextView dbDetail) {
    this.rootView = rootView;
    this.dbLayout = dbLayout;
    this.dbName = dbName;
    this.dbDetail = dbDetail;
  }

  public View getRoot() {
    return rootView;
  }

  public static DatabaseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatabaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_qr_database_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatabaseItemBinding bind(View rootView) {
    int id;
    missingId: {
      View dbLayout = rootView;

      id = R.id.dbName;
      TextView dbName = ViewBindings.findChildViewById(rootView, id);
      if (dbName == null) {
        break missingId;
      }

      id = R.id.dbDetail;
      TextView dbDetail = ViewBindings.findChildViewById(rootView, id);
      if (dbDetail == null) {
        break missingId;
      }

      return new DatabaseItemBinding(rootView, dbLayout, dbName, dbDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
