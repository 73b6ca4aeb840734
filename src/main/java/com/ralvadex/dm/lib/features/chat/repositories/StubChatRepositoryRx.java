/*
 * Serves chat messages without a backend. On the first getMessages call it builds the list from
 * either a given string list or the lines of a raw resource, turning each line into a Question
 * with a random direction and a random time within the last four days, sorted in order. The list
 * is cached in a field and sendMessage appends to it, so later getMessages calls include sent
 * messages. sendMessage needs getMessages to have run first, because the cache starts as null.
 */
package com.ralvadex.dm.lib.features.chat.repositories;

import android.content.Context;

import androidx.annotation.RawRes;

import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.repo.chat.ChatRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;

import timber.log.Timber;

public class StubChatRepositoryRx implements ChatRepositoryRx {

	private final Random random = new Random();
	/**
	 * Filled lazily by getMessages and shared with sendMessage; both touch it on the io scheduler.
	 */
	private List<Question> questions;
	private Context context;
	private int stubSourceId;
	private List<String> messages;

	public StubChatRepositoryRx(Context context, int stubSourceId) {
		this.context = context;
		this.stubSourceId = stubSourceId;
	}

	/**
	 * With this constructor the context stays null and the given strings are used, so no resource
	 * is ever read.
	 */
	public StubChatRepositoryRx(List<String> messages) {
		this.messages = messages;
	}

	/**
	 * On a read failure the error is logged and an empty list is returned, which yields an empty
	 * chat instead of an error.
	 */
	private List<String> readPreparedList(Context context, @RawRes int resId) {
		try {
			return IOUtils.readLines(new InputStreamReader(context.getResources().openRawResource(resId)));
		} catch (IOException e) {
			Timber.e(e);
			return new ArrayList<>();
		}
	}

	private List<Question> prepareStub(Context context, @RawRes int stubSourceId) {
		List<String> messages = this.messages;

		if (messages == null) {
			messages = readPreparedList(context, stubSourceId);
		}
		List<Question> result = new ArrayList<>();
		ZonedDateTime now = ZonedDateTime.now();
		// Start of the time window. With 7 messages, 7 random instants between four days ago and
		// now are drawn and then sorted.
		ZonedDateTime past = now.minusDays(4);
		List<ZonedDateTime> dates = generatesZones(messages.size(), past, now);

		for (int i = 0; i < messages.size(); i++) {
			String message = messages.get(i);
			Question q = new Question();
			q.setIsFromUser(random.nextBoolean());
			q.setMessage(message);
			q.setTime(dates.get(i));
			result.add(q);
		}
		return result;
	}

	/**
	 * The parameter named days is really the number of timestamps, one per message. Sorting them
	 * ascending keeps the chat chronological whatever order they were drawn in.
	 */
	private List<ZonedDateTime> generatesZones(int days, ZonedDateTime start, ZonedDateTime end) {
		List<ZonedDateTime> dates = new ArrayList<>();
		for (int i = 0; i < days; i++) {
			dates.add(randomDate(start, end));
		}
		Collections.sort(dates, ChronoZonedDateTime::compareTo);
		return dates;
	}

	private ZonedDateTime randomDate(ZonedDateTime start, ZonedDateTime end) {
		// Adds a random whole-minute offset in the range 0 to the total number of minutes. Four
		// days is 5760 minutes, so nextInt(5761) yields 0 to 5760 and the result stays within
		// start and end.
		return start.plusMinutes(random.nextInt(((int) Duration.between(start, end).getSeconds() / 60) + 1));
	}

	@Override
	public Single<List<Question>> getMessages(String dealerId) {
		return Single
				.fromCallable(() -> {
					if (questions == null) {
						questions = prepareStub(context, stubSourceId);
					}
					return questions;
				})
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Completable sendMessage(String dealerId, String message) {
		return Completable.fromAction(() -> {
			Question q = new Question();
			q.setMessage(message);
			q.setIsFromUser(true);
			q.setTime(ZonedDateTime.now());
			// The delay holds back the completion signal for two seconds after the message has
			// already been added to the cache.
			questions.add(q);
		}).subscribeOn(Schedulers.io()).delay(2, TimeUnit.SECONDS);
	}
}
