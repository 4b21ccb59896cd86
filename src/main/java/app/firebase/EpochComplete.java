/*
 * Milestone evaluator tied to one MusicEpoch. Two instances are equal exactly when they hold the
 * same epoch, so evaluators built separately for one epoch compare and hash alike, which
 * PassportMilestone's equality uses.
 */
package app.firebase;

import com.lanroria.promusica.models.MusicEpoch;

public final class EpochComplete extends MilestoneEvaluator {
    public final MusicEpoch epoch;

    public EpochComplete(MusicEpoch epoch) {
        super();
        this.epoch = epoch;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EpochComplete)) {
            return false;
        } else {
            EpochComplete epochComplete = (EpochComplete)other;
            return this.epoch == epochComplete.epoch;
        }
    }

    public int hashCode() {
        return this.epoch.hashCode();
    }

    public String toString() {
        return "EpochComplete(epoch=" + this.epoch + ')';
    }
}
