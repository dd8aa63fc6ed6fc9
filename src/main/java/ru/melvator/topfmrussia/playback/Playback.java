package ru.melvator.topfmrussia.playback;

/**
 * Common contract of the playback engines that PlaybackManager switches between. getState returns
 * a PlaybackStateCompat STATE_ constant.
 */
public interface Playback {


    public interface Callback {
        void onPlaybackStatusChanged();

        void onPlaybackMetadaChanged(String playing);

        /**
         * IsManual true makes PlaybackManager leave random play before pausing.
         */
        void onPauseInPlayback(Boolean IsManual);

        void onPlayInPlayback();
    }

    // Получить состояние воспроизведения
    int getState();

    // Возвращает, подключен ли проигрыватель трансляции или нет
    boolean isConnected();

    // Возвращаем значение true, если идет воспроизведение.
    boolean isPlaying();

    // Получает текущию позицию прослушивания воспроизведения.
    long getCurrentStreamPosition();

    // Начало проигрывания
    void play();

    void pause();

    // Переходим в состояние остановки
    void stop();

    // Устанавливаем возврат для получения обновлений статуса воспроизведения
    void setCallback(Callback callback);

    // Вызывается при активации клиента с воспроизведением
    void start();

    void manageAudioEffect(Boolean enableAudioEffect);

    void changeEqualizer(short iBandNumber, short iLevel);

    void changeBassBoost(int iLevel);

    void changePreset(short iNumberPreset);
}
