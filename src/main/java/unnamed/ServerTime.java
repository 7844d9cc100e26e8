package unnamed;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

public final class ServerTime {
    public static long serverTime;

    public static long elapsedBase;

  @NotNull public static final unnamed.ServerTime INSTANCE = new unnamed.ServerTime();

  public final long getElapsedBase() {
    return elapsedBase;
  }

  public final void setServerTime(long serverTime) {
    ServerTime.serverTime = serverTime;
  }

  public final long getServerTime() {
    return serverTime;
  }

  public final void setElapsedBase(long elapsedBase) {
    ServerTime.elapsedBase = elapsedBase;
  }

  /** Server time advanced by the elapsed realtime since it was set, or the local clock if unset. */
  public final long currentTime() {
    // Zero means the server time was never set, so the device clock is used.
    if (ServerTime.serverTime == 0L) {
      return System.currentTimeMillis();
    }
    // serverTime 1000, elapsedBase 200 and elapsedRealtime 500 give 1300; elapsedBase must be set
    // with serverTime.
    return ServerTime.serverTime + SystemClock.elapsedRealtime() - ServerTime.elapsedBase;
  }
}
