package report;

import com.huawei.http.ApiService;

/**
 * The CSM report service (its own host, reached through ReportProviderService's handle): the same
 * POST form as the gateway's ApiService.
 */
public interface ReportApi extends ApiService {
}
