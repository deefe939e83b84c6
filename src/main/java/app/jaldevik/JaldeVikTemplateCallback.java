package app.jaldevik;

import app.template.service.TemplateDataSource;

/**
 * Receives template state changes; JaldeVikTemplateViewModel forwards each one to its LiveData or
 * event streams.
 */
public interface JaldeVikTemplateCallback {
    void resetTemplateSync();

    void setCreatingTemplate(boolean isCreating);

    void setJaldeVikNum(int i);

    void setPlayMethod(int i);

    void setTemplateInfo(TemplateDataSource.TemplateInfo templateInfo);
}
