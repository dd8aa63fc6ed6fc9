/*
 * Sits between the media session, the service and the active Playback, turning session commands
 * into Playback calls and Playback events into service callbacks and broadcasts. Each state change
 * from the Playback goes through onPlaybackStatusChanged, which builds a PlaybackStateCompat for
 * the service and then broadcasts to the main screen and the three widget classes. A random mode,
 * shared through static fields, shuffles the stations offered by RadioLab and uses a
 * CountDownTimer to switch stations at a set interval until a play, pause or stop command ends it.
 * switchToPlayback and resumedCastPlayback hand control to another Playback and carry the old play
 * or pause state over to it.
 */
package ru.melvator.topfmrussia.playback;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import ru.melvator.topfmrussia.PlayerTools;
import ru.melvator.topfmrussia.Preferences;
import ru.melvator.topfmrussia.RadioLab;
import ru.melvator.topfmrussia.RadioWidget;
import ru.melvator.topfmrussia.RadioWidgetDark;
import ru.melvator.topfmrussia.RadioWidgetSmall;

// Управление воспроизведением и взаимодействие с сервисом
public class PlaybackManager implements Playback.Callback {

    private final static String TAG = "+++PlaybackManager";

    // Интенты для обновления виджетов и пользовательского интерфейса основной активити
    private static Intent intentUpdateUI = new Intent("ru.melvator.topfmrussia.UPDATE_UI");
    /**
     * The widget intents are static but rebuilt in every constructor, so they always target the
     * context of the latest manager.
     */
    private static Intent intentUpdateWidget;
    private static Intent intentUpdateWidgetBlack;
    private static Intent intentUpdateWidgetSmall;

    /**
     * Public and static so other code can read a coarse playing/paused/stopped value without
     * holding this manager.
     */
    public static int mPlaybackState = PlaybackStateCompat.STATE_STOPPED;

    private Context mContext;
    /**
     * Static flag read by every session command; true while the random timer is meant to switch
     * stations.
     */
    public static boolean isRandom = false;
    public static boolean isReconnect = false;
    private boolean isFirstStart = false;

    // Слушатель изменения сессии
    private MyMediaSessionCallback mMediaSessionCallback;
    // Коллбэк к сервису
    // реализует интерфейс обратного вызова для сервиса
    private PlaybackManager.ServiceCallback mServiceCallback;

    // Текущий обработчик воспроизведения
    private Playback mPlayback;

    // Слушатель таймера для случайного воспроизведения
    private static CountDownTimer sRandomTimer;
    // Массив радиостанций для воспроизведения случайных станций
    private List<Integer> mRadios;

    // Для случайного воспроизведения не повторять крайнюю станцию
    private static int sLastRandomStationID = 0;

    // Интерфейс обратного вызова к сервису
    public interface ServiceCallback {
        void onPlaybackStart();

        void onPlaybackStop();

        void onPlaybackStateUpdated(PlaybackStateCompat newState);

        void onPlaybackMetadataUpdated(String playing);

        void onPlaybackPause(Boolean IsManual);

        void onPlaybackNoInternet();
    }

    public PlaybackManager(ServiceCallback serviceCallback, Context context, Playback playback) {

        mServiceCallback = serviceCallback;

        mContext = context;
        mMediaSessionCallback = new MyMediaSessionCallback();

        mPlayback = playback;
        // The manager registers itself so the Playback's state and metadata events reach
        // onPlaybackStatusChanged and the service.
        mPlayback.setCallback(this);

        intentUpdateWidget = new Intent(mContext, RadioWidget.class);
        intentUpdateWidget.setAction("ru.melvator.topfmrussia.UPDATE_UI");

        intentUpdateWidgetBlack = new Intent(mContext, RadioWidgetDark.class);
        intentUpdateWidgetBlack.setAction("ru.melvator.topfmrussia.UPDATE_UI");

        intentUpdateWidgetSmall = new Intent(mContext, RadioWidgetSmall.class);
        intentUpdateWidgetSmall.setAction("ru.melvator.topfmrussia.UPDATE_UI");
    }

    // Метод для получения обратного вызова
    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return mMediaSessionCallback;
    }

    public class MyMediaSessionCallback extends MediaSessionCompat.Callback {

        // Обработка команды плей
        @Override
        public void onPlay() {
            // Any direct play, pause or stop command cancels random mode first, so the timer can
            // no longer switch away from the user's choice.
            if (isRandom)
                stopRandom();

            handlePlayRequest();
        }

        // Обрабытва команды пауза
        @Override
        public void onPause() {
            if (isRandom)
                stopRandom();

            handlePauseRequest();
        }

        @Override
        public void onSkipToNext() {

            // In random mode, next and previous start a fresh shuffled cycle instead of stepping
            // through the station list.
            if (!isRandom) {
                PlayerTools.nextRadio(mContext);
                handlePlayRequest();
            } else
                playRandom();
        }

        @Override
        public void onSkipToPrevious() {
            if (!isRandom) {
                PlayerTools.previousRadio(mContext);
                handlePlayRequest();
            } else
                playRandom();
        }

        @Override
        public void onStop() {
            if (isRandom)
                stopRandom();

            handleStopRequest(null);
        }

        // Отлавливаем события от разных источников
        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
    }

    private long getAvailableActions() {
        // Actions advertised in every state the manager publishes, whatever the current playback
        // state is.
        return PlaybackStateCompat.ACTION_PLAY |
                PlaybackStateCompat.ACTION_PAUSE |
                PlaybackStateCompat.ACTION_STOP |
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;
    }

    private void noInternet() {
        // The service is told first, then the same no-internet action goes to the main screen and
        // to each of the three widget classes.
        mServiceCallback.onPlaybackNoInternet();

        Intent intentNoInternet = new Intent("ru.melvator.topfmrussia.NO_INTERNET");
        Intent intentNoInternetWidget = new Intent(mContext, RadioWidget.class);
        intentNoInternetWidget.setAction("ru.melvator.topfmrussia.NO_INTERNET");
        Intent intentNoInternetWidgetBlack = new Intent(mContext, RadioWidgetDark.class);
        intentNoInternetWidgetBlack.setAction("ru.melvator.topfmrussia.NO_INTERNET");
        Intent intentNoInternetWidgetSmall = new Intent(mContext, RadioWidgetSmall.class);
        intentNoInternetWidgetSmall.setAction("ru.melvator.topfmrussia.NO_INTERNET");

        mContext.sendBroadcast(intentNoInternet);
        mContext.sendBroadcast(intentNoInternetWidget);
        mContext.sendBroadcast(intentNoInternetWidgetBlack);
        mContext.sendBroadcast(intentNoInternetWidgetSmall);
    }

    private void stopRandom() {

        if (sRandomTimer != null)
            sRandomTimer.cancel();

        isRandom = false;

        mContext.sendBroadcast(new Intent("ru.melvator.topfmrussia.RANDOM_ICON"));
    }

    public void handlePlayRequest() {

        // The service is told before the Playback starts, so it is already in its started state
        // when the first status change arrives.
        mServiceCallback.onPlaybackStart();

        mPlayback.play();

    }

    @Override
    public void onPauseInPlayback(Boolean isManual) {

        // Only a manual pause leaves random mode; any other pause keeps the timer running.
        if (isManual)
            stopRandom();

        handlePauseRequest();
    }

    @Override
    public void onPlayInPlayback() {
        mPlayback.play();
    }

    public void handlePauseRequest() {

        mPlayback.pause();

        mServiceCallback.onPlaybackPause(false);
    }

    // Остановка плеера
    public void handleStopRequest(String withError) {

        mPlayback.stop();

        mServiceCallback.onPlaybackStop();
    }

    @Override
    public void onPlaybackMetadaChanged(String playing) {
        mServiceCallback.onPlaybackMetadataUpdated(playing);
    }


    @Override
    public void onPlaybackStatusChanged() {
        // The session state is refreshed first, so the UI and widgets that react to the broadcasts
        // read the new state.
        updatePlaybackStateInService(null);


        // Отправлем интент о смене состояния плеера главной активити
        mContext.sendBroadcast(intentUpdateUI);
        // Отправляем состояние плеера на виджет
        mContext.sendBroadcast(intentUpdateWidget);
        mContext.sendBroadcast(intentUpdateWidgetBlack);
        mContext.sendBroadcast(intentUpdateWidgetSmall);
    }

    // Модуль случайного воспроизведения
    public void playRandom() {

        // Включаем случайное воспроизведение
        isRandom = true;

        mRadios = RadioLab.get(mContext).getRadiosIdForRandomPlay();

        // Если радиостанций полученных для рандомного воспроизведения > 0
        if (mRadios.size() > 0) {
            int randomInterval = 10;
            // Получаем настройки интервала случайного воспроизведения
            String randomIntervalPrefString = Preferences.getRandomInterval(mContext);

            // Если настройка еще не сделана - будет вернена по умолчанию 10 минут
            if (!randomIntervalPrefString.equals("")) {
                // Only the text before the first space is parsed, so a stored value such as "15
                // min" gives 15 minutes; an empty value keeps the default of 10.
                randomInterval = Integer.parseInt(randomIntervalPrefString.split(" ")[0]);
            }

            // Перемешиваем станции
            Collections.shuffle(mRadios, new Random());

            // Если следующая станция для воспроизведения равна крайней
            // то перемешиваем еще раз
            // Если станций нем во множестве, то пропускаем перемешивание - иначе будет бесконечный цикл
            while (mRadios.get(0) == sLastRandomStationID & mRadios.size() > 1) {
                Collections.shuffle(mRadios);
            }

            // Если таймер существует остановим его
            if (sRandomTimer != null)
                sRandomTimer.cancel();

            // Запускаем таймер для переключения радиостанций
            sRandomTimer = new CountDownTimer(mRadios.size() * randomInterval * 60000 + 5000, randomInterval * 60000) {

                int index = 0;

                @Override
                public void onTick(long millisUntilFinished) {

                    // если пользователь не ставил на паузу
                    if (!LocalPlayback.sMusicBeforeChangeAudioFocus) {

                        // если не достигли конца массива радиостанции
                        if (index < mRadios.size()) {

                            // проверим есть ли интернет
                            if (PlayerTools.isOnline(mContext)) {
                                // если есть устанавливаем радио
                                sLastRandomStationID = mRadios.get(index);
                                // The chosen station is saved as the one to play, because the
                                // Playback implementations read the station from Preferences when
                                // play is called.
                                Preferences.setStationPlay(mContext, sLastRandomStationID);
                                // и начинаем воспроизведение
                                handlePlayRequest();
                            } else {
                                // иначе сообщаем об этом
                                noInternet();
                            }
                        }
                    }

                    index++;
                }

                @Override
                public void onFinish() {

                    // When the countdown ends a new shuffled cycle begins, unless the station list
                    // has become empty.
                    if (mRadios.size() == 0)
                        stopRandom();
                    else
                        playRandom();
                }
            }.start();
        } else {
            // Если станций нет - закроем
            stopRandom();
        }
    }

    // Метод обновления состояния воспроизведения, который отправляет его подключенным клиентам
    public void updatePlaybackStateInService(String error) {
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder().setActions(getAvailableActions());

        // The published state is the Playback's own; mPlaybackState below is only a coarser copy
        // for other readers.
        int state = mPlayback.getState();

        if (state == PlaybackStateCompat.STATE_PLAYING)
            mPlaybackState = PlaybackStateCompat.STATE_PLAYING;
        else if (state == PlaybackStateCompat.STATE_BUFFERING)
            mPlaybackState = PlaybackStateCompat.STATE_PAUSED;
        else
            mPlaybackState = PlaybackStateCompat.STATE_STOPPED;


        // Если произошла ошибка воспроизведения, если информация об ошибке существует
        if (error != null) {
            // Формирум состояние воспроизведения
            stateBuilder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error);
            // An error message replaces whatever the Playback reported with STATE_ERROR.
            state = PlaybackStateCompat.STATE_ERROR;
        }
        // Position 0 and speed 1 are always sent, since a live stream has no position to report.
        stateBuilder.setState(state, 0, 1, SystemClock.elapsedRealtime());


        // Устанавливаем состояние воспроизведения
        mServiceCallback.onPlaybackStateUpdated(stateBuilder.build());

    }

    // Переключение воспроизведения для работы с новым
    public void switchToPlayback(Playback newPlayback, boolean shouldPlayOnSwitch) {
        if (newPlayback == null) {
            throw new IllegalArgumentException("Playback cannot be null");
        }
        // Получаем текущее состояние воспроизведения
        int oldState = mPlayback.getState();

        // Прекращаем старое воспроизведение, отпустив все его ресурсы.
        mPlayback.stop();

        // и регистрируем callback для дополнительного события
        newPlayback.setCallback(this);
        // активируем использование нового воспроизведения
        newPlayback.start();

        // From here on every session command goes to the new Playback.
        mPlayback = newPlayback;

        switch (oldState) {
            // Only the old state decides how the new Playback starts: paused, buffering or
            // connecting becomes a pause, playing becomes play or pause by shouldPlayOnSwitch, and
            // none or any other state such as stopped leaves it idle.
            case PlaybackStateCompat.STATE_NONE:
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                newPlayback.pause();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                if (shouldPlayOnSwitch) {
                    newPlayback.play();
                } else {
                    newPlayback.pause();
                }
                break;
            default:
                Log.d("+++PlaybackManager", "Default called. Old state is " + oldState);
        }
    }

    // Переключение на новое воспроизведение без остановки текущего
    public void resumedCastPlayback(Playback newPlayback, boolean shouldPlayOnSwitch) {
        // Same handover as switchToPlayback, but the old Playback is not stopped, so it keeps its
        // resources and state.
        if (newPlayback == null) {
            throw new IllegalArgumentException("Playback cannot be null");
        }

        // Получаем текущее состояние воспроизведения
        int oldState = mPlayback.getState();

        // и регистрируем callback для дополнительного события
        newPlayback.setCallback(this);
        // активируем использование нового воспроизведения
        newPlayback.start();

        mPlayback = newPlayback;
        switch (oldState) {
            case PlaybackStateCompat.STATE_NONE:
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                newPlayback.pause();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                if (shouldPlayOnSwitch) {
                    newPlayback.play();
                } else {
                    newPlayback.pause();
                }
                break;
            default:
                Log.d("+++PlaybackManager", "Default called. Old state is " + oldState);
        }

    }

}
