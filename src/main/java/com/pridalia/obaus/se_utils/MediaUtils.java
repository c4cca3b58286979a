/*
 * Wraps one shared MediaPlayer and MediaRecorder behind a lazily created singleton. For playback,
 * initPlayer creates the player, and startPlayer stops any running track, notifies the OnStop
 * listener, then loads and starts the given file. For recording, initRecorder configures a
 * microphone recorder for MPEG-4. startRecorder prepares and starts it, then launches a background
 * poll that posts loudness through the handler to the level listener. stopRecorder or
 * cancelRecording releases the recorder, so initRecorder must run again before the next recording.
 */
package com.pridalia.obaus.se_utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MediaUtils {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static MediaUtils utils;

    public MediaPlayer player;
    public MediaRecorder mediaRecorder;
    /**
     * Both times are System.currentTimeMillis values; stopRecorder uses their difference as the
     * recording length.
     */
    public long startTime;
    public long endTime;
    public File recordFile;
    /**
     * True from a successful start until stop or cancel; the polling thread loops only while it
     * stays true.
     */
    public boolean isRecording;
    public onMediaplayerClicklist clicklist;

    public static MediaUtils getInstance(){
        if (utils==null){
            utils=new MediaUtils();
        }
        return utils;
    }

    /**
     * 初始化播放器
     */
    public MediaPlayer initPlayer(){
        // Created once; later calls return the same player.
        if (player==null) {
            player = new MediaPlayer();
        }
        return player;
    }

    public interface onMediaplayerClicklist{
        void OnStop();
    }

    public void setonMediaplayerListener(onMediaplayerClicklist clicklist){
        this.clicklist=clicklist;
    }

    /**
     * 开始播放
     * @param path 音频文件路径
     */
    public void startPlayer(String path){
        Log.e("播放器","  isplayer="+player.isPlaying());
        // A running track is stopped and the listener told before the new source is loaded, so
        // clicklist must already be set by then.
        if (player.isPlaying()){
            player.stop();
            clicklist.OnStop();
        }
        // reset returns the player to its idle state, which setDataSource needs before it can be
        // called again.
        player.reset();
        try {
            player.setDataSource(path);
            player.prepare();
        }catch (IOException e){
            e.printStackTrace();
        }
        player.start();
    }

    /**
     * 初始化录制器
     */
    public MediaRecorder initRecorder(){
        // Each call builds a new recorder and replaces the field. Source, then format, then
        // encoder is the order MediaRecorder requires.
        mediaRecorder=new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //音频文件的输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        //音频文件的编码
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        return mediaRecorder;
    }

    public interface  onClickMediaRecorder{
        void UpdataMediaRecorder(int level);
    }

    public onClickMediaRecorder recorder;
    public void setonClickMediaRecorder(onClickMediaRecorder recorder){
        this.recorder=recorder;
    }

    /**
     * 取消录音并删除录音文件
     */
    public synchronized void cancelRecording(){
        // Clearing isRecording ends the polling loop. recordFile is the path set by startRecorder.
        // The recorder is released, as in stopRecorder.
        isRecording=false;
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder=null;
        recordFile.delete();
    }

    /**
     * 开始录音
     * @param path 录音文件路径
     */
    public void startRecorder(String path){
        // The start time is taken before prepare, so preparation time counts toward the measured
        // length.
        startTime=System.currentTimeMillis();
        // If the output can't be set or prepared, the recorder is not started.
        try {
            mediaRecorder.setOutputFile(path);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        try {
            mediaRecorder.prepare();
        }catch (IOException e){
            e.printStackTrace();
            mediaRecorder.release();
            return;
        }
        // recordFile is set only after prepare succeeds; stop and cancel delete this file.
        recordFile=new File(path);
        mediaRecorder.start();
        isRecording=true;
        updateRecorder();
    }

    /**
     * Binds to the looper of the thread that builds the instance, so level callbacks run there. It
     * maps the dB value in msg.what to levels 0 to 4 in 14 dB steps: below 44 gives 0, 44 to 57
     * gives 1, and 86 to 99 gives 4. A value of 100 or more sends nothing.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what<44){
                recorder.UpdataMediaRecorder(0);
            }else if (msg.what<58){
                recorder.UpdataMediaRecorder(1);
            }else if (msg.what<72){
                recorder.UpdataMediaRecorder(2);
            }else if (msg.what<86){
                recorder.UpdataMediaRecorder(3);
            }else if (msg.what<100){
                recorder.UpdataMediaRecorder(4);
            }

        }
    };
    /**
     * 更新声音值
     */
    public void updateRecorder(){
        // Each call starts a new thread, which ends once isRecording is cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRecording){
                    // Peak amplitude since the previous poll, taken every 200 ms. For example,
                    // 1000 gives 60 dB, which is level 2. A ratio of 1 or less stays at 0 dB.
                    // Read under the lock that stop and cancel hold, so never after a release.
                    double ratio;
                    synchronized (MediaUtils.this) {
                        if (!isRecording) break;
                        ratio=mediaRecorder.getMaxAmplitude();
                    }
                    double db=0;

                    if (ratio >1){
                        db=20*Math.log10(ratio);
                    }
                    Message message=handler.obtainMessage();
                    // The dB value is truncated to an int, so 60.9 is sent as 60.
                    message.what=(int)db;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(200);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 结束录音
     */
    public synchronized int stopRecorder(){
        // Synchronized with cancelRecording and the poll's lock. It returns the elapsed
        // milliseconds when at least one whole second has passed. For example, 1500 ms gives 1
        // second and returns 1500, while 800 ms gives 0, so the file is deleted and -1 is
        // returned.
        isRecording=false;
        endTime=System.currentTimeMillis();
        mediaRecorder.stop();
        mediaRecorder.reset();
        mediaRecorder.release();
        // Nulling the field means initRecorder must run before the next startRecorder.
        mediaRecorder=null;
        if ((int)((endTime-startTime)/1000) >= 1){
            return (int)(endTime-startTime);
        }else{
            recordFile.delete();
            return -1;
        }
    }

    /**
     * Returns the player field, which is null until initPlayer has run.
     */
    public MediaPlayer getMediaPlayer(){
        return player;
    }
}
