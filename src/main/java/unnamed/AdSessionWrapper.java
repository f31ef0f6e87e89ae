/*
 * Wraps an AdSessionImpl after validating it, and registers the wrapper with the session's events.
 * endSession and setVastProperties run further Validator checks before acting on the session.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AdSessionWrapper {
    public final AdSessionImpl session;

    public AdSessionWrapper(AdSessionImpl originSession) {
        session = originSession;
    }

    /**
     * The cast runs before the null check; casting null yields null, so a null session still
     * reaches checkNotNull.
     */
    public static AdSessionWrapper createSession(AdSession adSession) {
        AdSessionImpl session = (AdSessionImpl) adSession;
        Validator.checkNotNull(adSession, "AdSession is null");
        Validator.checkCanCreate(session);
        Validator.checkValid(session);
        AdSessionWrapper adSessionWrapper = new AdSessionWrapper(session);
        session.getEvents().register(adSessionWrapper);
        return adSessionWrapper;
    }

    /**
     * Requires a valid, started session. It tries to activate an inactive session, ignoring any
     * exception, and finishes the session only if it is then active.
     */
    public void endSession() {
        Validator.checkValid(session);
        Validator.checkStarted(session);
        if(!session.isActive()) {
            try{
                session.activate();
            } catch ( Exception exception){
            }
        }
        if(session.isActive()){
            session.finish();
        }
    }

    /**
     * Requires non-null properties and a session that is started and not yet ended.
     */
    public void setVastProperties(@NonNull VastProperties properties) {
        Validator.checkNotNull(properties, "VastProperties is null");
        Validator.checkNotEnded(session);
        Validator.checkStarted(session);
        session.setProperties(properties.getProperties());
        
    }
}
