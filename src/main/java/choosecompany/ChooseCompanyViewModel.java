package choosecompany;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogWrapperViewModel;

import java.util.List;

/**
 * Holds the companies found for the number. The choose-company view observes them.
 */
public class ChooseCompanyViewModel extends DialogWrapperViewModel {

    private final MutableLiveData<List> companies = new MutableLiveData<>();

    public void setCompanies(List companies) {
        this.companies.setValue(companies);
    }

    public LiveData<List> getCompanies() {
        return companies;
    }
}
