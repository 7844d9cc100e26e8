/*
 * Offers the custom albums other than the source album as a pick list, moves the given media ids
 * into the one picked, and passes its id to an optional listener. The source album id and media
 * ids travel in the arguments, built by the Companion factory. The album list is read from the
 * database each time the dialog is created.
 */
package com.pelvivel.focus.preview.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.beauty.db.entity.album.CustomAlbum;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.AlbumDbUtils;
import unnamed.DbManager;

/**
 * Lists the other custom albums; picking one moves the given media into it.
 */
public class AlbumMoveDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Receives the target album's id, a Long, after the move.
     */
    private Function1<Object, ?> mListener;

    public static final class Companion {
        public AlbumMoveDialog newInstance(long albumId, List<Long> mediaIds) {
            Bundle args = new Bundle();
            args.putLong("album_id", albumId);
            // Copies the ids into a long[] because Bundle stores primitive long arrays, not lists.
            long[] ids = new long[mediaIds.size()];
            for (int i = 0; i < ids.length; i++) ids[i] = mediaIds.get(i);
            args.putLongArray("media_ids", ids);
            AlbumMoveDialog dialog = new AlbumMoveDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    public AlbumMoveDialog setOnItemClickListener(Function1 listener) {
        mListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "AlbumMoveDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        long albumId = requireArguments().getLong("album_id");
        final List<Long> ids = new ArrayList<>();
        for (long id : requireArguments().getLongArray("media_ids")) ids.add(id);
        final List<CustomAlbum> albums = new ArrayList<>();
        for (CustomAlbum album : DbManager.getInstance().getDaoSession().getCustomAlbumDao().loadAll()) {
            // Leaves out the source album; if it is the only album, the list has no items.
            if (album.getId() != albumId) albums.add(album);
        }
        String[] names = new String[albums.size()];
        for (int i = 0; i < names.length; i++) names[i] = albums.get(i).getName();
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> {
                    // which indexes names, which was built in the same order as albums, so it
                    // picks the matching album.
                    long target = albums.get(which).getId();
                    AlbumDbUtils.moveMedia(ids, target);
                    // Called only after moveMedia returns, so the listener sees the move already
                    // made.
                    if (mListener != null) mListener.invoke(target);
                })
                .create();
    }
}
