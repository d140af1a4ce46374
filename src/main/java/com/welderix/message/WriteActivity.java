/*
 * Collects three kinds of message and keeps each list in step with the database. Every save, edit
 * or delete goes through DatabaseHelper, after which loadLists rereads all three lists and gives
 * each view a new adapter. Text is typed in typeDialog. Audio is recorded by tapping recordAudio
 * twice, and video comes back from the camera app in onActivityResult; both end in titleDialog,
 * which stores the file path under a title. The adapters call back with a position into types,
 * audios or videos.
 */
package com.welderix.message;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.welderix.R;
import com.welderix.adapter.AudioWriteAdapter;
import com.welderix.adapter.typeViewAdapter;
import com.welderix.adapter.videoViewAdapter;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.MessageAudio;
import com.welderix.model.MessageType;
import com.welderix.model.MessageVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * Messages left behind: written text (pages of typeViewAdapter), recorded audio (rows of
 * AudioWriteAdapter, which plays them) and videos from the camera app (pages of videoViewAdapter,
 * played by the device's video player). Recordings are kept in the app's private files folder.
 */
public class WriteActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Request code for the camera app; onActivityResult ignores results under any other code.
     */
    private static final int VIDEO_CAPTURE = 1;
    private DatabaseHelper dbHelper;
    private ViewPager typePager, videoPager;
    private ListView audioList;
    private Button audioRecord;
    /**
     * These three lists are replaced on every loadLists, and the positions the adapters report
     * index into them, so they must be the lists the current adapters were built from.
     */
    private ArrayList<MessageType> types;
    private ArrayList<MessageAudio> audios;
    private ArrayList<MessageVideo> videos;
    private AudioWriteAdapter audioAdapter;
    /**
     * Non-null only between the tap that starts a recording and the tap that stops it; recordAudio
     * uses this to tell the two taps apart.
     */
    private MediaRecorder recorder;
    /**
     * Set when a recording starts and handed to titleDialog when it stops.
     */
    private String audioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write);
        dbHelper = new DatabaseHelper(this);
        typePager = findViewById(R.id.typePager);
        audioList = findViewById(R.id.audioList);
        videoPager = findViewById(R.id.videoPager);
        audioRecord = findViewById(R.id.audioRecord);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.typeAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog(-1);
            }
        });
        audioRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordAudio();
            }
        });
        findViewById(R.id.videoRecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured video's Uri comes back in onActivityResult under VIDEO_CAPTURE.
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), VIDEO_CAPTURE);
            }
        });
    }

    // Loaded on every resume, so rows whose player onPause released are built afresh.
    @Override
    protected void onResume() {
        super.onResume();
        loadLists();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No null check is needed here: onResume runs before every onPause, and it has already
        // built audioAdapter through loadLists.
        audioAdapter.clearMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioAdapter != null) {
            audioAdapter.clearMediaPlayer();
        }
        // A recording still running when the screen is destroyed is released here without being
        // saved.
        if (recorder != null) {
            recorder.release();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task leaves HomeActivity as the only screen, so back never returns to
        // whatever lay beneath this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }

    private void loadLists() {
        types = dbHelper.getMessageTypeList();
        typePager.setAdapter(new typeViewAdapter(this, types, this));
        // Clears the outgoing adapter's player before that adapter is dropped.
        if (audioAdapter != null) {
            audioAdapter.clearMediaPlayer();
        }
        audios = dbHelper.getMessageAudioList();
        audioAdapter = new AudioWriteAdapter(audios, this, this);
        audioList.setAdapter(audioAdapter);
        videos = dbHelper.getMessageVideoList();
        videoPager.setAdapter(new videoViewAdapter(this, videos, this));
    }

    private static String today() {
        // Year, month and day joined by dashes, with a four-digit year and a two-digit month and
        // day; each new message is stored with it.
        return DateFormat.format("yyyy-MM-dd", new Date()).toString();
    }

    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(layout);
        // Set before show so that the open animation applies.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        return dialog;
    }

    /** Writes a new text message (position -1) or edits the one at position. */
    private void typeDialog(final int position) {
        final Dialog dialog = dialog(R.layout.dialog_add);
        final TextView title = dialog.findViewById(R.id.mFirst);
        final TextView content = dialog.findViewById(R.id.mSecond);
        title.setHint(R.string.msg_title);
        content.setHint(R.string.label_message);
        // Only an edit fills the fields; with -1 they stay empty and show just their hints.
        if (position >= 0) {
            title.setText(types.get(position).getMessageTitle());
            content.setText(types.get(position).getMessageContent());
        }
        dialog.findViewById(R.id.mAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String t = title.getText().toString(), c = content.getText().toString();
                // A blank title leaves the dialog open and saves nothing; a blank message text is
                // accepted.
                if (t.isEmpty()) {
                    return;
                }
                if (position < 0) {
                    // A new row goes in with id 0 and today's date.
                    dbHelper.insertNewMessageType(new MessageType(0, t, c, today()));
                } else {
                    // An edit keeps the stored id and passes no date.
                    dbHelper.updateMessageType(new MessageType(types.get(position).getId(), t, c, null));
                }
                dialog.dismiss();
                loadLists();
            }
        });
    }

    /** Asks the title of a recording at path and stores it as an "audio" or "video" message. */
    private void titleDialog(final String kind, final String path) {
        final Dialog dialog = dialog(R.layout.dialog_addedit);
        final TextView title = dialog.findViewById(R.id.mEdit);
        title.setHint(R.string.msg_title);
        dialog.findViewById(R.id.metadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String t = title.getText().toString();
                if (t.isEmpty()) {
                    return;
                }
                // Any kind other than "audio" is stored as a video.
                if (kind.equals("audio")) {
                    dbHelper.insertNewMessageAudio(new MessageAudio(0, t, path, today()));
                } else {
                    dbHelper.insertNewMessageVideo(new MessageVideo(0, t, path, today()));
                }
                dialog.dismiss();
                loadLists();
            }
        });
    }

    /** The first tap starts recording (once the microphone is allowed), the second stops it. */
    private void recordAudio() {
        // Stopping before release finishes the file, and only then is the title asked for that
        // path.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
            audioRecord.setText(R.string.msg_record_audio);
            titleDialog("audio", audioPath);
            return;
        }
        // Without the microphone permission, this tap only asks for it and starts nothing; a later
        // tap, once the permission is granted, records.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        recorder = new MediaRecorder();
        try {
            // createTempFile puts a generated part between "audio" and ".m4a", so each recording
            // gets its own file in the private files folder.
            audioPath = File.createTempFile("audio", ".m4a", getFilesDir()).getAbsolutePath();
            // MediaRecorder needs this order: the source, then the output format, then the encoder
            // and output file, then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioPath);
            recorder.prepare();
            recorder.start();
            audioRecord.setText(R.string.msg_stop_recording);
        } catch (IOException e) {
            // On failure the recorder is dropped, so the next tap tries to start a recording again
            // instead of stopping one.
            recorder.release();
            recorder = null;
        }
    }

    /** The camera app's video (a content or file Uri) is copied into private storage. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, other request codes and results without a Uri are ignored.
        if (requestCode != VIDEO_CAPTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File file = File.createTempFile("video", ".mp4", getFilesDir());
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies up to 8192 bytes at a time; read returns -1 at the end of the stream,
                // which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            // The title is asked only after the copy succeeds; an IOException skips the dialog.
            titleDialog("video", file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClick(String name, int position) {
        // Reads types whatever name says and shows the text message at position in a plain alert.
        new AlertDialog.Builder(this).setTitle(types.get(position).getMessageTitle())
                .setMessage(types.get(position).getMessageContent()).show();
    }

    @Override
    public void onWriteViewClick(String name, int position) {
        // Reads videos whatever name says.
        File file = new File(videos.get(position).getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, "shirosoft.com.app.com.app.welderix.provider", file), "video/*");
        // The player is another app, so it gets read access to this one content Uri while the file
        // stays in private storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onWriteEditClick(String name, int position) {
        // Edits only text messages, whatever name says.
        typeDialog(position);
    }

    /** Confirms in delete_dialog, then deletes the "type", "audio" or "video" message and its file. */
    @Override
    public void onWriteDeleteClick(final String name, final int position) {
        final Dialog dialog = dialog(R.layout.delete_dialog);
        dialog.findViewById(R.id.cancelbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.deletebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "type" row has no file to delete; any name other than "type" or "audio" is
                // treated as a video.
                if (name.equals("type")) {
                    dbHelper.deleteMessageType(types.get(position));
                } else if (name.equals("audio")) {
                    dbHelper.deleteMessageAudio(audios.get(position));
                    // The row is deleted first and then its file, both from the same list entry.
                    new File(audios.get(position).getPath()).delete();
                } else {
                    dbHelper.deleteMessageVideo(videos.get(position));
                    new File(videos.get(position).getPath()).delete();
                }
                dialog.dismiss();
                // Reloading rebuilds every list so that the positions the adapters report match
                // the database again.
                loadLists();
            }
        });
    }

    @Override
    public void onViewClick(int id, int position) {
    }

    @Override
    public void onEditViewClick(String name, int position) {
    }

    @Override
    public void onDeleteViewClick(String name, int position) {
    }

    @Override
    public void onEditClick(View view, int position) {
    }

    @Override
    public void onTypeDeleteClick(View view, int position) {
    }
}
