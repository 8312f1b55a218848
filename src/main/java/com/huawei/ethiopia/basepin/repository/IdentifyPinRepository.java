/*
 * Request to v1/authSensitiveOperation. It carries the entered PIN, passed through
 * AppService.decryptText, as initiatorPin, and AppService's token as pinVersion.
 */
package com.huawei.ethiopia.basepin.repository;

import com.google.gson.JsonObject;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;

import app.route.Router;

public class IdentifyPinRepository extends BaseRepository<JsonObject, JsonObject> {

  public IdentifyPinRepository(String pin) {
    AppService appService = Router.getProvider(AppService.class);
    addParams("initiatorPin", appService.decryptText(pin));
    addParams("pinVersion", appService.getToken());
  }

  @Override
  public final String getApiPath() {
    return "v1/authSensitiveOperation";
  }

}
