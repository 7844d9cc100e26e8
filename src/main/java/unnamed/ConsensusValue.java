/*
 * resolve reads the current decision. If none exists yet, it runs prepare and tries to install the
 * result through decide, then passes whichever decision ended up stored to onDecided. Since only
 * one compare-and-set can move _consensus off the marker, concurrent resolvers all report the same
 * decision, even if several of them ran prepare. getConsensus and isDecided read the volatile
 * field directly without side effects.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Operation whose decision is set only once, by compare-and-set on _consensus
@ExperimentalMarker
public abstract class ConsensusValue<T> extends OperationDescriptor {

    public volatile Object _consensus = ConsensusMarkers.NO_DECISION;

    // Returns the decision, or the undecided marker
    @Nullable
    public final Object getConsensus() {
        return _consensus;
    }

    // Returns true when the decision is reached
    public final boolean isDecided() {
        return _consensus != ConsensusMarkers.NO_DECISION;
    }

    // Invoked when we reached the decision
    public abstract void onDecided(T affected, @Nullable Object decision);


    @Nullable
    public abstract Object prepare(T affected);

    @Override
    @Nullable
    public final Object resolve(@Nullable Object affected) {
        Object decision = _consensus;
        if (decision == ConsensusMarkers.NO_DECISION) {
            // A caller that loses the race still ran prepare, but its value is dropped and decide
            // hands back the winner's decision.
            decision = this.decide(prepare((T) affected));
        }
        onDecided((T) affected, decision);
        return decision;
    }

    @Nullable
    public final Object decide(@Nullable Object decision) {
        // When assertions are on, passing the undecided marker itself is rejected, because storing
        // it would record no decision.
        if (AssertionsEnabled.isEnabled() && !(decision != ConsensusMarkers.NO_DECISION)) {
            throw new AssertionError();
        }
        Object current = _consensus;
        // The fast path skips the CAS once a decision exists.
        if (current != ConsensusMarkers.NO_DECISION) return current;
        // The CAS only succeeds from the marker. If it fails, another thread decided between the
        // read and the CAS, so the field is re-read to return that decision.
        if (UPDATER.compareAndSet(this, ConsensusMarkers.NO_DECISION, decision)) {
            return decision;
        } else {
            return _consensus;
        }
    }

    /**
     * Zero by default.
     */
    public long getPriority() {
        return 0L;
    }

    @Override
    @NotNull
    public ConsensusValue<?> self() {
        return this;
    }

    /**
     * The updater is bound to the volatile field by the name "_consensus", so renaming the field
     * breaks class initialisation.
     */
    public static final AtomicReferenceFieldUpdater UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusValue.class, Object.class, "_consensus");
}
