/*
 * Starts link and feed operations as coroutines in a scope on the BACKGROUND dispatcher and hands
 * each back as a future. dispatchLink, fetchUri and fetchFeed return right away; their work runs
 * inside the lambda they create, which receives this repository and the call's arguments, and
 * FutureAdapter.toFuture turns the started coroutine into the returned value.
 */
package app.links;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.s_2;

import viewmodel.SuspendTaskLambda2;

import coroutines.CollectFlow;
import coroutines.BuildersKt;
import coroutines.Dispatchers;

import app.eventdetail.EventDetailLambda;

import app.feed2.EventCoroutine;

import futures.FutureAdapter;

import linkmodel.LinkTarget;
import linkmodel.SubmitRequest;
import linkmodel.ProcessRequest;
import linkmodel.ResolveRequest;

public final class DeepLinkRepository {
    public LinkTarget settings;

    public s_2 dispatchLink(Uri uriLink, InputEvent inputEvent) {
        return FutureAdapter.toFuture(BuildersKt.async(CollectFlow.scopeOf(Dispatchers.BACKGROUND), null, new EventDetailLambda(this, uriLink, inputEvent, null, 15), 3));
    }
    
    public s_2 resolve(ResolveRequest reqRequest) {
        throw null;
    }
    
    public s_2 fetchUri(Uri uriLink) {
        return FutureAdapter.toFuture(BuildersKt.async(CollectFlow.scopeOf(Dispatchers.BACKGROUND), null, new EventCoroutine(this, uriLink, null, 16), 3));
    }
    
    /**
     * fetchFeed takes no input; its lambda captures only the repository.
     */
    public s_2 fetchFeed() {
        return FutureAdapter.toFuture(BuildersKt.async(CollectFlow.scopeOf(Dispatchers.BACKGROUND), null, new SuspendTaskLambda2(this, null, 11), 3));
    }
    
    public s_2 submit(SubmitRequest reqRequest) {
        throw null;
    }
    
    public s_2 process(ProcessRequest reqRequest) {
        throw null;
    }
    
}
