/*
 * Decorates another ChatRepositoryRx so that both of its calls subscribe on a chosen Scheduler.
 * Results and errors pass through unchanged; only the thread the upstream work starts on moves.
 */
package com.ralvadex.dm.lib.features.chat.repositories;

import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class ChatRepositoryRxProxy implements ChatRepositoryRx {

	private final ChatRepositoryRx repo;
	private final Scheduler scheduler;

	public ChatRepositoryRxProxy(ChatRepositoryRx repo, Scheduler scheduler) {
		this.repo = repo;
		this.scheduler = scheduler;
	}

	@Override
	public Single<List<Question>> getMessages(String dealerId) {
		return repo.getMessages(dealerId).subscribeOn(scheduler);
	}

	@Override
	public Completable sendMessage(String dealerId, String message) {
		return repo.sendMessage(dealerId, message).subscribeOn(scheduler);
	}
}
