/*
 * Comparator with four orderings chosen by type: view changes through View.a, documents through
 * DocumentSet.b using comparator b, a chain of selector functions, or descending score.
 */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import comparison.IconFactory;

import scoring.ScoreFunction;

public final class k_2 implements Comparator {
  public final int a;
  public Object b;

  public k_2(int type) {
    this.a = type;
  }

  @Override
  public final int compare(Object u1, Object u2) {
    switch (a) {
      case 0:
        return View.a((View) this.b, (DocumentViewChange) u1, (DocumentViewChange) u2);
      case 1:
        return DocumentSet.b((Comparator) this.b, (Document) u1, (Document) u2);
      case 2:
        // The first selector that tells the two apart decides the order.
        int c = 0;
        // With an empty selector array, c stays 0 and the two values count as equal.
        for (Function1 function1 : (Function1[]) this.b) {
          c = IconFactory.compare((Comparable) function1.invoke(u1), (Comparable) function1.invoke(u2));
          if (c != 0) {
            break;
          }
        }
        return c;
      default:
        ScoreFunction scoreFunction = (ScoreFunction) this.b;
        // Subtracting u1's score from u2's puts higher scores first: scores 5 for u1 and 2 for u2
        // give -3, so u1 sorts ahead.
        return scoreFunction.score(u2) - scoreFunction.score(u1);
    }
  }
}
