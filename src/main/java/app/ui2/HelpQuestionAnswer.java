/*
 * Immutable question and answer pair with value equality over both strings.
 */
package app.ui2;

import q.j0;

/** A help question/answer pair. */
public final class HelpQuestionAnswer {
    public final String question;
    public final String answer;

    public HelpQuestionAnswer(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HelpQuestionAnswer)) return false;
        HelpQuestionAnswer other = (HelpQuestionAnswer) o;
        // Both fields are dereferenced, so equals, like hashCode, expects a non-null question and
        // answer.
        return question.equals(other.question) && answer.equals(other.answer);
    }

    @Override
    public int hashCode() {
        // Computed as 31 * question hash + answer hash, consistent with equals. For example,
        // hashes 1 and 2 give 33.
        int result = question.hashCode();
        int ansHash = answer.hashCode();
        result *= 31;
        return result + ansHash;
    }

    @Override
    public String toString() {
        return j0.g("HelpQA(q=", question, ", a=", answer, ")");
    }
}
