/*
 * Lists, saves, deletes and ranks the contacts of one user through four project-service requests.
 * Each method creates its own ProjectService from the inherited mRetrofit, subscribes through the
 * inherited start, and maps the Result's success flag onto a GetContactView callback; only the
 * listing overrides onError. Nothing is cached between calls, so to show a save, delete or
 * reorder, the list has to be requested again with getContact.
 */
package com.solranex.freightstation.presenter;

import com.solranex.freightstation.entity.Contact;
import com.solranex.freightstation.entity.Result;
import com.solranex.freightstation.http.Api;
import com.solranex.freightstation.presenter.view.GetContactView;
import com.google.gson.JsonSyntaxException;
import com.six.fastlibrary.base.BasePresenter;

import java.util.List;

import rx.Observable;

/**
 * A company's contact persons.
 */
public class GetContactPresenter extends BasePresenter<GetContactView> {

    /**
     * Lists the contacts of UserId. No contacts (data "") arrive as loadNoMoreData.
     */
    public void getContact(String UserId, String SourceNum) {
        Observable<Result<List<Contact>>> data = mRetrofit.create(Api.ProjectService.class).GetContact(UserId, SourceNum);
        start(data, new MySubscriber<Result<List<Contact>>>() {
            @Override
            public void onNext(Result<List<Contact>> listResult) {
                if (listResult.isSuccess()) {
                    mView.getContactSuccess(listResult.getData());
                } else {
                    mView.getContactError(listResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any reply Gson cannot map to a list of Contact lands here, not only the empty
                // one, so a malformed list also looks like no contacts.
                if (e instanceof JsonSyntaxException) {
                    mView.loadNoMoreData();
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Adds a contact of UserId (Id null), or changes the contact with that Id.
     */
    public void SaveContact(String NodeType, String ResourcePlatform, String Id, int UserId, String ContactPerson,
                            String ContactMobile, String ContactPhone, String ContactPost, String ContactDepartment,
                            String ContactFax, String ContactEmail) {
        // The eleven values pass through in the declared order. UserId is an int here, while
        // getContact and SetFirstContact take it as a String, so callers convert it differently
        // per method.
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).SaveContact(NodeType, ResourcePlatform, Id,
                UserId, ContactPerson, ContactMobile, ContactPhone, ContactPost, ContactDepartment, ContactFax, ContactEmail);
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.saveContactSuccess();
                } else {
                    mView.saveContactError(result.getMessage());
                }
            }
        });
    }

    /**
     * Deletes the contact; a refusal from the server arrives as DeleteContactFalse.
     */
    public void DeleteContact(int Id) {
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).DeleteContact(Id);
        // Failures other than a refusal go to MySubscriber's default handling, because none of the
        // write requests override onError.
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.DeleteContactSuccess();
                } else {
                    // The server's message is dropped, so the view learns only that the delete was
                    // refused, not why.
                    mView.DeleteContactFalse();
                }
            }
        });
    }

    /**
     * Makes the contact the user's preferred one (the first of the list).
     */
    public void SetFirstContact(String ContactId, String UserId, String SourceNum) {
        // All three ids are Strings here, unlike the int Id of DeleteContact, and they are
        // forwarded without parsing or checks.
        Observable<Result> data = mRetrofit.create(Api.ProjectService.class).SetFirstContact(ContactId, UserId, SourceNum);
        start(data, new MySubscriber<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    mView.SetFirstContactSuccess();
                } else {
                    mView.SetFirstContactError(result.getMessage());
                }
            }
        });
    }
}
