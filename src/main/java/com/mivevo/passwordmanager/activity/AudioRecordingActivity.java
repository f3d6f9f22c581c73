/*
 * Records microphone audio to a new file and returns its path to the calling screen. The record
 * button switches between startRecording, which creates the file through FileUtils and starts a
 * MediaRecorder, and stopRecording, which stops and releases the recorder and keeps the path.
 * isRecording and recorder are the state shared between the two. The save button appears only
 * after a stop and returns the path as the "RecordedPath" extra with RESULT_OK.
 */
package com.mivevo.passwordmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.continuum.passwordmanager.R;

import java.io.IOException;

import unnamed.ActivityAudioRecordingBinding;
import unnamed.BaseActivity;
import unnamed.FileUtils;
import androidx.core.content.ContextCompat;

public class AudioRecordingActivity extends BaseActivity {

    public ActivityAudioRecordingBinding binding;
    public boolean isRecording = false;
    public String filePath;
    public String recordedPath;
    public MediaRecorder recorder = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioRecordingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(this::goBack);

        binding.imgRecord.setOnClickListener(this::toggleRecording);

        binding.btnSave.setOnClickListener(this::returnResult);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void toggleRecording(View view) {
        if (!isRecording) {
            startRecording();
            // startRecording sets isRecording only when prepare and start succeed, so after a
            // failure the icon and chronometer stay unchanged.
            if (!isRecording) return;
            binding.imgRecord.setImageDrawable(ContextCompat.getDrawable(AudioRecordingActivity.this, R.drawable.ic_recording));
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.start();
        } else {
            stopRecording(filePath);
            binding.imgRecord.setImageDrawable(ContextCompat.getDrawable(AudioRecordingActivity.this, R.drawable.ic_mic));
            binding.btnSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns recordedPath, which stays null if no stop has succeeded yet.
     */
    private void returnResult(View view) {
        Intent intent = new Intent();
        intent.putExtra("RecordedPath", recordedPath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void startRecording() {
        // The file name ends in .mp3, but the recorder writes a 3GPP container with AMR-WB audio.
        filePath = FileUtils.createFile(this, "REC_AUDIO_" + System.currentTimeMillis() + ".mp3");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
            isRecording = true;
        } catch (IOException e) {
            // Only IOException is caught here. The recorder is released and cleared, and
            // isRecording stays false.
            Toast.makeText(AudioRecordingActivity.this, R.string.sorry_file_creation_failed, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    public final void stopRecording(String filepath) {
        try {
            // MediaRecorder.stop can throw a RuntimeException, for example when stopped very soon
            // after starting. In that case recordedPath keeps its earlier value.
            recorder.stop();
            recordedPath = filepath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Released and cleared in every case, so the microphone is free and the next tap builds
        // a new recorder.
        recorder.release();
        isRecording = false;
        recorder = null;
        binding.chronometer.stop();
    }

    // Leaving the screen while recording stops the recording and frees the microphone.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRecording) stopRecording(filePath);
    }
}
