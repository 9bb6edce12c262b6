// Stand-in for the TradPlus ad SDK's bid payload (com.tp.adx.sdk.bean.TPPayloadInfo and its nested records): the
// getters the SDK code reads; with no ad service behind it every value is empty.
package com.tp.adx.sdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every getter in this stub, nested records included, returns a fixed null or 0, unlike the SDK's
 * bean, which returns the fields parsed from the bid payload; so getExt() is null and no splash
 * config or render style is ever reached.
 */
public class TPPayloadInfo implements Serializable {
    public Ext getExt() {
        return null;
    }

    public static class Ext {
        public CnSplashConfig getCn_splash_config() {
            return null;
        }

        public AppRenderStye getRender_style() {
            return null;
        }

        public static class CnSplashConfig {
            public int getClick_type() {
                return 0;
            }

            public int getSlide_up_distance() {
                return 0;
            }

            public int getClick_area() {
                return 0;
            }
        }

        public static class AppRenderStye {
            public int getTemplate_render_type() {
                return 0;
            }
        }
    }

    public static class SeatBid {
        public static class BidCn {
            public Ad getAd() {
                return null;
            }

            /**
             * Always null here, so AdBaseView.getUrlByInteractType() returns null whether the
             * interact type is 3, 4 or any other.
             */
            public Action getAction() {
                return null;
            }

            public Downloadapp getDownloadapp() {
                return null;
            }

            /**
             * Fixed at 0 here rather than the bid's own type.
             */
            public int getInteract_type() {
                return 0;
            }

            /**
             * Null here, so no tracking record, and none of its URL lists, is ever reached.
             */
            public Tracking getTracking() {
                return null;
            }

            public static class Ad {
                /**
                 * Null rather than an empty list, so a caller that loops over the images must
                 * check for null first.
                 */
                public List<Images> getImages() {
                    return null;
                }

                public Images getIcon() {
                    return null;
                }

                public Images getLogo() {
                    return null;
                }

                public Video getVideo() {
                    return null;
                }

                public String getTitle() {
                    return null;
                }

                public String getDesc() {
                    return null;
                }

                public String getCta() {
                    return null;
                }

                public int getAdtype() {
                    return 0;
                }

                public static class Images {
                    public String getUrl() {
                        return null;
                    }
                }

                public static class Video {
                    public String getUrl() {
                        return null;
                    }
                }
            }

            public static class Action {
                public String getLandingpage_url() {
                    return null;
                }

                public String getApp_download_url() {
                    return null;
                }

                public String getDeeplink_url() {
                    return null;
                }

                public String getQuick_app_url() {
                    return null;
                }

                public String getWxoid() {
                    return null;
                }

                public String getWxp() {
                    return null;
                }
            }

            public static class Downloadapp {
                public String getApp_icon() {
                    return null;
                }

                public String getApp_name() {
                    return null;
                }

                public String getApp_intro() {
                    return null;
                }

                public String getApp_version() {
                    return null;
                }

                public String getAdvertiser_name() {
                    return null;
                }
            }

            public static class Tracking {
                /**
                 * Each URL list in Tracking and Em is null in this stub, never an empty list.
                 */
                public List<String> getNurl() {
                    return null;
                }

                public List<String> getClkurl() {
                    return null;
                }

                public List<String> getImpurl() {
                    return null;
                }

                public Em getEm() {
                    return null;
                }

                public static class Em {
                    public List<String> getVideo_play() {
                        return null;
                    }

                    public List<String> getVideo_one_quarter() {
                        return null;
                    }

                    public List<String> getVideo_one_half() {
                        return null;
                    }

                    public List<String> getVideo_three_quarter() {
                        return null;
                    }

                    public List<String> getVideo_over() {
                        return null;
                    }

                    public List<String> getDeeplink_attempt() {
                        return null;
                    }

                    public List<String> getApp_invoke_success() {
                        return null;
                    }

                    public List<String> getDownload_finish() {
                        return null;
                    }

                    public List<String> getDownload_start() {
                        return null;
                    }

                    public List<String> getWx_invoke_attempt() {
                        return null;
                    }

                    public List<String> getWx_invoke_success() {
                        return null;
                    }
                }
            }
        }
    }
}
