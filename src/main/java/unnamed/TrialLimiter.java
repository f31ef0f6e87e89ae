/*
 * Limits use during a trial. With no trial limit, every call is allowed. Otherwise tryConsumeTrial
 * loads a count from LanguageStorage, given the current time, and while it is positive saves it
 * minus one and allows the use; zero or below refuses. Reset and update both store the current
 * time.
 */
package unnamed;

public class TrialLimiter {

    public static boolean tryConsumeTrial() {
        if (!AppSettings.isTrialLimited()) {
            return true;
        }
        long elapsedTime = LanguageStorage.load(TimeUtils.currentTime());
        if (elapsedTime > 0) {
            LanguageStorage.save(elapsedTime - 1L);
            return true;
        } else {
            return false;
        }
    }

    public static void resetTrialTime() {
        long currentTime = TimeUtils.currentTime();
        LanguageStorage.save(currentTime);
    }

    public static void updateTrialTime() {
        long currentTime = TimeUtils.currentTime();
        LanguageStorage.save(currentTime);
    }
}
