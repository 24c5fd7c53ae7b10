/*
 * Shows a full-screen dialog for viewing, editing and deleting one bookmark's note. showBookmark
 * opens it in view mode and editBookmark opens it in edit mode; both inflate the layout once and
 * then reuse the cached binding. editingItem is the live bookmark being changed and selectedItem a
 * copy taken on show. Every dismissal saves a pending edit and clears both, and deletion waits for
 * a confirmation prompt.
 */
package app.ui.reader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bookmark.BookmarkDatabase;
import app.resources.LayoutIds;
import app.resources.ResourceIds2;
import app.resources.StyleIds;

import app.ui.binding2.NoteEditorBinding;

import model.Bookmark;

import quran.ChapterInfos;

import crash.CrashReporter;

import app.dialog.AlertDialogBuilder;
import dialogs.AppDialog;

import inflater.ViewInflater;

import app.navigation.IntentFactory;

import java.util.concurrent.atomic.AtomicReference;

import listeners.BookmarkListener;

import numbers.ArabicNumbers;

import org.greenrobot.quranrepo.activities.ActivityReader;

import text.TextWatcherAdapter;

import app.ui.touch.PriorityTouchListener;

import util.ViewUtils;

public class BookmarkEditor {

  private final Context context;
  private final String verseNoLabel;
  private final String versesLabel;

  private AppDialog dialog;
  private boolean dismissOnSave;
  /**
   * Holds the ChapterInfos used for chapter titles; until setSettingsProvider fills it, titles are
   * left untouched.
   */
  private final AtomicReference readerRef;
  private final BookmarkListener listener;
  private Bookmark selectedItem;
  private NoteEditorBinding dialogViews;
  private final boolean inReader;
  private Bookmark editingItem;
  private final BookmarkDatabase dbHelper;
  private int position;

  public BookmarkEditor(Context context, AtomicReference atomicReference, BookmarkDatabase bookmarkDatabase, BookmarkListener bookmarkListener) {
    this.context = context;
    this.readerRef = atomicReference;
    this.dbHelper = bookmarkDatabase;
    // The open-in-reader button is hidden and disabled when the host already is the reader
    // activity.
    this.inReader = context instanceof ActivityReader;
    this.listener = bookmarkListener;
    // Both labels are format strings: the first takes one verse number, the second a from verse
    // and a to verse.
    this.verseNoLabel = context.getString(ResourceIds2.strLabelVerseNoWithColon);
    this.versesLabel = context.getString(ResourceIds2.strLabelVersesWithColon);
  }

  private void notifyItemSelected(Bookmark bookmark) {
    BookmarkListener bl = this.listener;
    if (bl != null) {
      bl.onBookmarkUpdated(bookmark);
    }
  }

  /**
   * Returning false when nothing is being edited leaves the key to default handling; otherwise
   * every action is consumed, though only done saves.
   */
  private boolean onEditorAction(NoteEditorBinding noteEditorBinding, TextView textView, int i, KeyEvent keyEvent) {
    Bookmark bookmark = this.editingItem;
    if (bookmark == null) {
      return false;
    }
    // 6 is the "done" IME action
    if (i == 6) {
      saveEdit(noteEditorBinding, bookmark);
    }
    return true;
  }

  private void onEditClick(NoteEditorBinding noteEditorBinding, View view) {
    enterEditMode(noteEditorBinding);
  }

  private void onDeleteClick(View view) {
    Bookmark bookmark = this.editingItem;
    if (bookmark != null) {
      confirmRemove(bookmark);
    }
  }

  /**
   * dismissOnSave is set only by editBookmark and cleared only by dismissDialog; while it is
   * false, Save leaves the dialog open in view mode.
   */
  private void onSaveClick(NoteEditorBinding noteEditorBinding, View view) {
    Bookmark bookmark = this.editingItem;
    if (bookmark != null) {
      saveEdit(noteEditorBinding, bookmark);
    }
    if (this.dismissOnSave) {
      dismissDialog();
    }
  }

  private void onOpenClick(View view) {
    Bookmark bookmark = this.editingItem;
    if (bookmark != null) {
      openInReader(bookmark);
    }
    dismissDialog();
  }

  private void onCloseClick(View view) {
    dismissDialog();
  }

  /**
   * Showing moves focus to the note field, requests the keyboard with the SHOW_IMPLICIT flag and
   * puts the cursor after the last character; hiding clears focus and closes the keyboard for the
   * field's window. Nothing happens if the input service is unavailable.
   */
  private void toggleKeyboard(boolean z, NoteEditorBinding noteEditorBinding) {
    Context context = this.context;
    Class cls = InputMethodManager.class;
    InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(context, cls);
    if (inputMethodManager != null) {
      if (z) {
        noteEditorBinding.noteEditText.requestFocus();
        inputMethodManager.showSoftInput(noteEditorBinding.noteEditText, 1);
        CharSequence text = noteEditorBinding.noteEditText.getText();
        if (text != null) {
          noteEditorBinding.noteEditText.setSelection(text.length());
        }
      } else {
        noteEditorBinding.noteEditText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(noteEditorBinding.noteEditText.getWindowToken(), 0);
      }
    }
  }

  private void bindItemToViews(Bookmark bookmark) {
    populateViews(bookmark, this.dialogViews);
  }

  private void removeBookmark(Bookmark bookmark) {
    // Deletes by chapter and verse range; the callback then tells the listener and closes the
    // dialog.
    this.dbHelper.removeBookmark(bookmark.getChapterNo(), bookmark.getFromVerse(), bookmark.getToVerse(), () -> onBookmarkRemoved(bookmark));
  }

  /**
   * An empty or null note is stored as null. The bookmark is changed in place, and the database is
   * written only when it no longer equals selectedItem; the callback forwards the returned item to
   * the listener.
   */
  private void saveEdit(NoteEditorBinding noteEditorBinding, Bookmark bookmark) {
    CharSequence text = noteEditorBinding.noteEditText.getText();
    noteEditorBinding.noteText.setText(text);
    String str = null;
    if (text != null) {
      if (text.length() > 0) {
        str = text.toString();
      }
    }
    bookmark.setNote(str);
    setEditMode(false, noteEditorBinding);
    if (!bookmark.equals(this.selectedItem)) {
      this.dbHelper.updateBookmark(bookmark.getChapterNo(), bookmark.getFromVerse(), bookmark.getToVerse(), bookmark.getNote(), item -> notifyItemSelected(item));
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void bindViewListeners(NoteEditorBinding noteEditorBinding) {
    // Mirrors every keystroke into the read-only note view, so it already shows the typed text
    // when edit mode ends.
    noteEditorBinding.noteEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        noteEditorBinding.noteText.setText(charSequence);
      }
    });
    noteEditorBinding.noteEditText.setOnEditorActionListener((v, i, keyEvent) ->
        onEditorAction(noteEditorBinding, v, i, keyEvent));

    for (View view : new View[]{noteEditorBinding.edit, noteEditorBinding.delete, noteEditorBinding.done, noteEditorBinding.openInReader}) {
      view.setOnTouchListener(new PriorityTouchListener());
    }

    noteEditorBinding.edit.setOnClickListener(v -> onEditClick(noteEditorBinding, v));
    noteEditorBinding.delete.setOnClickListener(v -> onDeleteClick(v));
    noteEditorBinding.done.setOnClickListener(v -> onSaveClick(noteEditorBinding, v));
    noteEditorBinding.openInReader.setOnClickListener(v -> onOpenClick(v));
    noteEditorBinding.closeIcon.setOnClickListener(v -> onCloseClick(v));
    noteEditorBinding.openInReader.setVisibility(this.inReader ? View.GONE : View.VISIBLE);
    noteEditorBinding.openInReader.setEnabled(!this.inReader);
  }

  /**
   * Each call builds and shows a new dialog around the bound root and resets to view mode before
   * filling the title, verse label and both note views.
   */
  private void populateViews(Bookmark bookmark, NoteEditorBinding noteEditorBinding) {
    showDialog(this.context, noteEditorBinding.getRoot());
    setEditMode(false, noteEditorBinding);

    ChapterInfos chapterInfos = (ChapterInfos) this.readerRef.get();
    if (chapterInfos != null) {
      noteEditorBinding.chapterTitle.setText(chapterInfos.getChapterName(this.context, bookmark.getChapterNo(), true));
    }

    noteEditorBinding.subtitle.setText(formatVerseLabel(bookmark.getFromVerse(), bookmark.getToVerse()));
    noteEditorBinding.noteText.setText(bookmark.getNote());
    noteEditorBinding.noteEditText.setText(bookmark.getNote());
  }

  /**
   * true shows the edit field, its title and done while hiding edit, delete and the note preview;
   * false reverses this. Open-in-reader shows only in view mode outside the reader.
   */
  private void setEditMode(boolean z, NoteEditorBinding noteEditorBinding) {
    int i = z ? View.GONE : View.VISIBLE;
    int i2 = z ? View.VISIBLE : View.GONE;

    noteEditorBinding.edit.setVisibility(i);
    noteEditorBinding.delete.setVisibility(i);
    noteEditorBinding.noteText.setVisibility(i);

    noteEditorBinding.openInReader.setVisibility(this.inReader || z ? View.GONE : View.VISIBLE);
    noteEditorBinding.done.setVisibility(i2);
    noteEditorBinding.noteEditText.setVisibility(i2);
    noteEditorBinding.addNoteTitle.setVisibility(i2);

    // The keyboard toggle is posted 100 ms later on the edit field, so it runs after this method
    // has returned.
    noteEditorBinding.noteEditText.postDelayed(() ->
        toggleKeyboard(z, noteEditorBinding), 100);
  }

  /**
   * Dismissal fires onDialogDismiss, which does the save and cleanup; dismissOnSave is cleared
   * first.
   */
  private void dismissDialog() {
    this.dismissOnSave = false;
    Dialog dialog2 = this.dialog;
    if (dialog2 != null) {
      dialog2.dismiss();
    }
  }

  /**
   * The reused root is detached from the previous dialog before setContentView, since a view can
   * have only one parent.
   */
  private void showDialog(Context context, View view) {
    AppDialog.Builder builder = AppDialog.builder(context, StyleIds.PeaceDialogThemeFullscreen);
    builder.setCancelable(true);
    builder.setOnDismissListener(dialog -> onDialogDismiss(dialog));
    AppDialog created = builder.create();
    this.dialog = created;
    created.show();
    ViewUtils.detachFromParent(view);
    this.dialog.setContentView(view);
  }

  private void enterEditMode(NoteEditorBinding binding) {
    setEditMode(true, binding);
  }

  /**
   * Passes a null parent; once the layout is ready, onDialogInflated binds it and runs the given
   * runnable.
   */
  private void inflateBookmarkDialog(Context context, Runnable runnable) {
    new ViewInflater(context).inflate(LayoutIds.lyt_bookmark_dialog, null, (v, i, vg) ->
        onDialogInflated(runnable, v, i, vg));
  }

  /**
   * Runs on every dismissal, including cancel, so an unsaved edit is kept; it then leaves the
   * reused views in view mode and forgets both bookmarks.
   */
  private void onDialogDismiss(DialogInterface dialogInterface) {
    Bookmark bookmark = this.editingItem;
    if (bookmark != null) {
      saveEdit(this.dialogViews, bookmark);
    }
    setEditMode(false, this.dialogViews);
    this.selectedItem = null;
    this.editingItem = null;
  }

  private void showEditing(Bookmark bookmark) {
    populateViews(bookmark, this.dialogViews);
    enterEditMode(this.dialogViews);
  }

  /**
   * Listeners are attached once here, since later shows reuse dialogViews without rebinding.
   */
  private void onDialogInflated(Runnable runnable, View view, int i, ViewGroup viewGroup) {
    this.dialogViews = NoteEditorBinding.bind(view);
    bindViewListeners(this.dialogViews);
    if (runnable != null) {
      runnable.run();
    }
  }

  private void onBookmarkRemoved(Bookmark bookmark) {
    BookmarkListener bl = this.listener;
    if (bl != null) {
      bl.onBookmarkRemoved(bookmark);
    }
    dismissDialog();
  }

  private void onRemoveConfirmed(Bookmark bookmark, DialogInterface dialogInterface2, int i) {
    removeBookmark(bookmark);
  }

  /**
   * Opens the reader on the bookmark's chapter and verse range, started from this editor's
   * context.
   */
  public void openInReader(Bookmark bookmark) {
    Intent intent = IntentFactory.createReaderIntent(bookmark.getChapterNo(), bookmark.getFromVerse(), bookmark.getToVerse());
    intent.setClass(this.context, ActivityReader.class);
    this.context.startActivity(intent);
  }

  /**
   * Picks the one-verse label when ArabicNumbers.isSingleVerse accepts the pair; if it rejects 5
   * and 7, the result is versesLabel formatted with 5 then 7.
   */
  public CharSequence formatVerseLabel(int i, int i2) {
    String labelText;

    if (ArabicNumbers.isSingleVerse(i, i2)) {
      labelText = String.format(this.verseNoLabel, i);
    } else {
      labelText = String.format(this.versesLabel, i, i2);
    }

    return labelText;
  }

  /**
   * Removal happens only through the positive button; cancel and outside touches close the prompt
   * without change.
   */
  public void confirmRemove(Bookmark bookmark) {
    AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this.context);
    builder.setTitle(ResourceIds2.strTitleBookmarkDeleteThis);
    builder.setMessage(" ");
    builder.setTitleAlignment(2);
    builder.setButtonStyle(6);
    builder.setNegativeButton(ResourceIds2.strLabelCancel, null);
    builder.setPositiveButton(ResourceIds2.strLabelRemove, -2345659, (dialog, i) -> onRemoveConfirmed(bookmark, dialog, i));
    builder.show().setCanceledOnTouchOutside(true);
  }

  public void setPosition(int i) {
    this.position = i;
  }

  /**
   * Stores into the shared reference, so chapter titles on later shows come from this
   * ChapterInfos.
   */
  public void setSettingsProvider(ChapterInfos chapterInfos) {
    this.readerRef.set(chapterInfos);
  }

  /**
   * Looks the bookmark up by surah, ayah and page and shows it in view mode; no match shows
   * nothing, and an exception is printed and reported rather than thrown.
   */
  public void loadBookmark(int surahNumber, int ayahNumber, int page) {
    try {
      Bookmark bookmark = this.dbHelper.getBookmark(surahNumber, ayahNumber, page);
      if (bookmark != null) {
        showBookmark(bookmark);
      }
    } catch (Exception e) {
      e.printStackTrace();
      CrashReporter.report(e);
    }
  }

  /**
   * selectedItem keeps an unedited copy for saveEdit to compare against, while editingItem is the
   * object the note is written into.
   */
  public void showBookmark(Bookmark bookmark) {
    this.selectedItem = bookmark.copy();
    this.editingItem = bookmark;
    NoteEditorBinding noteEditorBinding = this.dialogViews;
    if (noteEditorBinding == null) {
      inflateBookmarkDialog(this.context, () -> bindItemToViews(bookmark));
    } else {
      populateViews(bookmark, noteEditorBinding);
    }
  }

  public void close() {
    SQLiteOpenHelper sQLiteOpenHelper = this.dbHelper;
    if (sQLiteOpenHelper != null) {
      sQLiteOpenHelper.close();
    }
    dismissDialog();
  }

  /**
   * Opens straight into edit mode with dismissOnSave set, so Save also closes the dialog;
   * selectedItem is left as it is.
   */
  public void editBookmark(Bookmark bookmark) {
    this.editingItem = bookmark;
    this.dismissOnSave = true;
    NoteEditorBinding noteEditorBinding = this.dialogViews;
    if (noteEditorBinding == null) {
      inflateBookmarkDialog(this.context, () -> showEditing(bookmark));
    } else {
      populateViews(bookmark, noteEditorBinding);
      enterEditMode(noteEditorBinding);
    }
  }

  public int getPosition() {
    return this.position;
  }
}
